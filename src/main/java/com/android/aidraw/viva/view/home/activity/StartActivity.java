/*
 * Splash screen that gates startup on privacy consent, then counts down to the main screen. On
 * first launch it shows a non-dismissable consent dialog; on agreement it stores the flag, runs
 * app initialisation and calls init, which is also called directly on later launches. init starts
 * the countdown, obtains a device identifier (Android ID on 5.0–9, OAID otherwise) and logs in
 * with it. When the countdown ends, MainActivity opens.
 */
package com.android.aidraw.viva.view.home.activity;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.android.aidraw.viva.MainActivity;
import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.constant.InitUtil;
import com.android.aidraw.viva.databinding.ActivityStartBinding;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.CurrencyBean;
import com.android.aidraw.viva.network.bean.LoginBean;
import com.android.aidraw.viva.util.DeviceIdUtil;
import com.android.aidraw.viva.util.Loger;
import com.android.aidraw.viva.util.OaidHelper;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.StatusBarUtil;
import com.android.aidraw.viva.view.home.dialog.StartPrivacyDialog;
import com.lxj.xpopup.XPopup;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    private static final String TAG = "StartActivity";
    /**
     * Countdown length for launches where consent was already stored.
     */
    private static final long COUNTER_TIME = 5; // 秒
    /**
     * Countdown length for the launch that showed the consent dialog.
     */
    private static final long FOR_THE_FIRST_TIME = 4L; // 秒
    private long secondsRemaining; // 剩余多少秒
    private MyCountDownTimer myCountDownTimer;
    /**
     * Read once in initView and not updated when the user agrees, so it tells init whether this
     * launch began with consent already given.
     */
    private boolean isAgreePrivacy; // 是否同意用户协议

    @Override
    protected ActivityStartBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        isAgreePrivacy = RXSPTool.getBoolean(mContext, "isAgreePrivacy");
        if (!isAgreePrivacy) {
            binding.startPageBgLayout.setVisibility(View.VISIBLE);
            binding.startPageBgGif.setVisibility(View.GONE);
            // Posted so the dialog opens only after the layout is attached.
            binding.relativeLayout.post(() -> showPrivacyDialog());
            EventStorage.sendEvent_FIRST_START(this);
        } else {
            binding.startPageBgLayout.setVisibility(View.GONE);
            binding.startPageBgGif.setVisibility(View.VISIBLE);
            InitUtil.initApp(mContext);
            init();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 用户协议弹窗
     */
    private void showPrivacyDialog() {
        // Back and outside touches cannot close the dialog, so the agree callback is the only way
        // forward to init.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false) // 按退出键
                .dismissOnTouchOutside(false) // 按外部
                .asCustom(new StartPrivacyDialog(this,
                        () -> { // 点击同意按钮回调
                            binding.startPageBgLayout.setVisibility(View.GONE);
                            binding.startPageBgGif.setVisibility(View.VISIBLE);
                            RXSPTool.putBoolean(this, "isAgreePrivacy", true);
                            InitUtil.initApp(this);
                            init();

                        }))
                .show();
    }

    private void init() {
        // A stored agreement gives 5 s. After agreeing in the dialog the field is still false, so
        // that first run gets 4 s.
        createTimer(isAgreePrivacy ? COUNTER_TIME : FOR_THE_FIRST_TIME); //设置计时器
        StatusBarUtil.setStatusBarTransparent(this);    //设置沉浸式

        Constant.initConstant(this);

        // On Android 5.0 to 9 the Android ID is used directly. Newer versions wait for the OAID
        // callback, so login begins only once MyApp.oaid is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            MyApp.oaid = DeviceIdUtil.getAndroidId(this);
            Log.d(TAG, "onCreate: ");
            getLogin();
        } else {
            OaidHelper oaidHelper = new OaidHelper(oaid -> {
                MyApp.oaid = oaid;
                Log.d(TAG, "onCreate: ");
                getLogin();
            });
            oaidHelper.getDeviceIds(mContext);
        }

        // The currency request's result is ignored here.
        addSubscribe(NetUtil.getCurrencyData(this, new RequestCallBack<CurrencyBean>() {
            @Override
            public void onSuccess(CurrencyBean currencyBean) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        }));

    }

    private void getLogin() {
        // Skipped when MyApp.isLogin reports a session. A successful login stores the activation
        // time in milliseconds as a string, plus the advertiser id and aid from the response.
        if (!MyApp.isLogin(this)) {
            addSubscribe(NetUtil.getLogin(this, new RequestCallBack<LoginBean>() {
                @Override
                public void onSuccess(LoginBean loginBean) {
                    //直接把当前时间的毫秒数存入本地
                    long currentTime = System.currentTimeMillis();
                    RXSPTool.putString(mContext, "activate_time", currentTime + "");
                    RXSPTool.putString(mContext, "advertiserId", loginBean.result.advertiserId);
                    RXSPTool.putString(mContext, "aid", loginBean.result.aid);
                }

                @Override
                public void onFail(int code, String message) {
                }
            }));
        }
    }

    // 初始化计时器的方法
    private void createTimer(long seconds) {
        // 如果现有计时器，取消并重新创建
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        myCountDownTimer = new MyCountDownTimer(seconds * 1000);
        myCountDownTimer.start();
    }

    // 启动页倒计时，结束后进入主页
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture) {
            // Ticks once per second over the given total.
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Loger.e(TAG, "onTick millisUntilFinished = " + millisUntilFinished);
            if (!isFinishing()) {
                // 获得剩余多少秒
                secondsRemaining = millisUntilFinished / 1000 + 1;
            }
        }

        @Override
        public void onFinish() {
            // Skipped if the activity is already closing, so a back press during the countdown
            // does not launch the main screen.
            if (!isFinishing()) {
                secondsRemaining = 0;
                long currentTime = System.currentTimeMillis();
                RXSPTool.putLong(StartActivity.this, "FirstDayTime", currentTime);

                startMainActivity();
            }
        }
    }

    /**
     * Marks the guide as seen, opens the main screen with no transition animation and removes the
     * splash from the back stack.
     */
    public void startMainActivity() {
        Loger.e(TAG, "startMainActivity");
        RXSPTool.putBoolean(mContext, "isGuide", true);
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(0, 0); // 去掉动画
        finish();
    }

    @Override
    protected void onDestroy() {
        // A recreated screen runs its own countdown, so this one must not open the main screen.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
