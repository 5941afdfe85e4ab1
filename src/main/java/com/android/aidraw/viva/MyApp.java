/*
 * Runs app-wide setup once at startup and offers static helpers. The helpers give login and VIP
 * checks from stored preferences, a keyed registry of activities that are finished together, and
 * the application context.
 */
package com.android.aidraw.viva;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.android.aidraw.viva.constant.AppFrontBackHelper;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.greendao.util.DaoManager;
import com.android.aidraw.viva.util.RXSPTool;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class MyApp extends Application {

    private static Context mContext;
    /**
     * Null until initWxApi has run.
     */
    public static IWXAPI wxApi;

    public static String oaid;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the application context, not an activity, so the static reference is not bound
        // to any one screen; getContext returns null before this line runs.
        mContext = getApplicationContext();
        DaoManager.getInstance().init(this);
        Realm.init(this);
        ToastUtils.init(this);
        // 监听应用前后台切换
        AppFrontBackHelper.register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                // Each onFront callback sends the start event.
                EventStorage.sendEvent_START(mContext);
            }

            @Override
            public void onBack() {

            }
        });
    }


    public static void initWxApi(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * app是否登录
     *
     * @param context 上下文
     * @return 是否登录
     */
    public static boolean isLogin(Context context) {
        String token = RXSPTool.getString(context, "token");
        // A missing token and an empty one both count as logged out.
        return token != null && token.length() > 0;
    }

    /**
     * app是否充值
     *
     * @param context 上下文
     * @return 是否VIP
     */
    public static boolean isVIP(Context context) {
        String vip = RXSPTool.getString(context, "vip");
        // Only the exact string "1" counts as VIP.
        return vip != null && vip.equals("1");
    }

    private static Map<String, Activity> destroyMap = new HashMap<>();


    public static void addDestroyActivity(Activity activity, String key) {
        // Registering under a key already in use replaces the earlier activity, which
        // destroyActivity then does not finish.
        destroyMap.put(key, activity);
    }

    /**
     * 关闭所有已登记的activity
     */
    public static void destroyActivity() {
        // The finished activities are let go, so a later call finishes only new ones.
        for (String key : destroyMap.keySet()) {
            destroyMap.get(key).finish();
        }
        destroyMap.clear();
    }

    public static Context getContext() {
        return mContext;
    }
}
