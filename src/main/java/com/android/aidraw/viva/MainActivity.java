/*
 * Hosts the main screen, with two tab pages shown in one container and a center button that opens
 * another screen. initView builds the tab arrays and the fragments, then shows page 0.
 * changePageTo keeps the selected tab, its bounce animation and the visible fragment in step
 * through currentPageIndex and currentFragment. initData may open the account screen based on a
 * stored JSON config, and onResume refreshes the subscription list into a static field. The back
 * key needs two presses within two seconds to end the process.
 */
package com.android.aidraw.viva;

import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.ActivityMainBinding;
import com.android.aidraw.viva.greendao.bean.SubscriptionStyleBuyBean;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.AccessTokenBean;
import com.android.aidraw.viva.network.bean.LoginBean;
import com.android.aidraw.viva.util.DeviceIdUtil;
import com.android.aidraw.viva.util.Loger;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.AccountNumberActivity;
import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.fragment.HomeFragment;
import com.android.aidraw.viva.view.mine.fragment.MineFragment;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

    private final static String TAG = "MainActivity";

    private HomeFragment mHomeFragment;
    private MineFragment mMineFragment;

    //    底部导航栏
    private LinearLayout[] bottomNav;
    private ImageView[] bottomNavIcon;

    /**
     * -1 means no page has been selected yet. Otherwise it holds 0 (home) or 1 (mine), and that
     * one index is used for bottomNav, bottomNavIcon and fragments alike.
     */
    private int currentPageIndex = -1;

    private FragmentManager fragmentManager;
    private Fragment[] fragments;
    /**
     * The fragment now shown in the container, null until the first page switch.
     */
    private Fragment currentFragment;

    //动画
    ValueAnimator shakeAnimator;

    //退出程序标志
    private long exitTime = 0;

    @Override
    protected ActivityMainBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // 初始化底部栏
        bottomNav = new LinearLayout[]{binding.llNaviHome, binding.llNaviMine};
        bottomNavIcon = new ImageView[]{binding.ivNaviHome, binding.ivNaviMine};
        binding.llNaviHome.setOnClickListener(this);
        binding.llNaviAdd.setOnClickListener(this);
        binding.llNaviMine.setOnClickListener(this);
        binding.ivNaviAdd.setOnClickListener(this);
        // The fragments must exist before changePageTo(0), which reads fragments[0].
        initFragment();
        changePageTo(0);

    }

    @Override
    protected void initData() {
        boolean isAccountLogin = RXSPTool.getBoolean(this, "isAccountLogin");
        // The config is checked only for users not logged in with an account; deviceInfo supplies
        // the appVersion and appChannel that entries are matched against.
        if (!isAccountLogin) {
            HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

            String showAccountConfig = RXSPTool.getString(this, "isShowAccount");
            // The stored value is a JSON array string. If an entry read before the match lacks
            // bundleId, version or channelCode, or the matching entry lacks flag, the
            // JSONException is caught below and the scan stops.
            if (showAccountConfig != null) {
                try {
                    JSONArray jsonArray = new JSONArray(showAccountConfig);

                    // 查找与当前包名、版本、渠道匹配的配置，flag为1时打开账号页
                    String showAccountFlag = null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = new JSONObject(jsonArray.getString(i));
                        String bundleId = jsonObject.getString("bundleId");
                        String version = jsonObject.getString("version");
                        String channelCode = jsonObject.getString("channelCode");
                        if (bundleId.equals(mContext.getPackageName()) && version.equals(deviceInfo.get("appVersion")) && channelCode.equals(deviceInfo.get("appChannel"))) {
                            showAccountFlag = jsonObject.getString("flag");
                            // Only the first entry matching package name, version and channel is
                            // used; later entries are not read.
                            break;

                        }
                    }
                    // With no match, or any flag other than "1", the user stays on this screen.
                    if (showAccountFlag != null && showAccountFlag.equals("1")) {
                        AccountNumberActivity.getClassIntent(this);
                    }
                } catch (Exception e) {
                    Loger.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the subscription list is fetched again each
        // time.
        getSubscriptionContentData();
    }

    private void getSubscriptionContentData() {
        NetUtil.getPayList(MainActivity.this, new RequestCallBack<SubscriptionStyleBuyBean>() {
            @Override
            public void onSuccess(SubscriptionStyleBuyBean subscriptionStyleBuyBean) {
                // Replaces any earlier result held in the static field.
                Constant.meList = subscriptionStyleBuyBean;


            }

            @Override
            public void onFail(int code, String message) {
                // The fallback request runs on a new background thread.
                new Thread(NetUtil::getBuyCommodity).start();
            }
        });
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();

        mHomeFragment = new HomeFragment();
        mMineFragment = new MineFragment();
        fragments = new Fragment[]{mHomeFragment, mMineFragment};
    }

    /**
     * 切换到底部栏
     */
    public void changePageTo(int index) {
        // Choosing the page already shown does nothing, so a repeat tap neither restarts the
        // animation nor touches the fragments.
        if (currentPageIndex != index) {
            // On the first call the index is -1, which has no tab to deselect and would be out of
            // range.
            if (currentPageIndex != -1)
                bottomNav[currentPageIndex].setSelected(false);
            bottomNav[index].setSelected(true);
            startAnimation(bottomNavIcon[index]);
            changeFragmentContainer(fragments[index]);
            currentPageIndex = index;
        }
    }

    private void changeFragmentContainer(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment == fragment) {
            return;
        }
        // A fragment that is already added is only hidden or shown, which keeps its view. Pause
        // and resume are also called directly on the fragment objects alongside the transaction.
        if (fragment.isAdded()) {
            fragmentTransaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            currentFragment.onPause();
            fragment.onResume();
        } else {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
                currentFragment.onPause();
            }
            // Allowing state loss lets the switch go through even after the activity state was
            // saved, but then this change is not restored.
            fragmentTransaction.add(R.id.flContainer, fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    /**
     * 动画
     */
    private void startAnimation(View view) {
        // end() first jumps the previous animation to its final value. An icon switched away from
        // mid-bounce is therefore left at scale 1 rather than partly shrunk.
        if (shakeAnimator != null) {
            shakeAnimator.end();
            shakeAnimator.cancel();
        }
        // The keyframes 0.6, 1, 0.9, 1 split the 500 ms evenly, about 167 ms each under the linear
        // interpolator: a quick grow, a small dip, then a settle at full size.
        shakeAnimator = ValueAnimator.ofFloat(0.6f, 1, 0.9f, 1);
        shakeAnimator.setInterpolator(new LinearInterpolator());
        shakeAnimator.setDuration(500);
        shakeAnimator.addUpdateListener(animation -> {
            view.setScaleX((Float) animation.getAnimatedValue());
            view.setScaleY((Float) animation.getAnimatedValue());
        });
        shakeAnimator.start();
    }

    @Override
    public void onClick(View v) {
        // Event indexes count all three buttons (home 0, add 1, mine 2), while page indexes count
        // only the two tabs, so mine is event 2 but page 1.
        if (binding.llNaviHome.equals(v)) {
            EventStorage.sendTAB_CLICK(this, 0);

            changePageTo(0);
        } else if (binding.ivNaviAdd.equals(v) || binding.llNaviAdd.equals(v)) {
            EventStorage.sendTAB_CLICK(this, 1);
            // The add button opens a separate screen and leaves the selected tab as it was.
            GeneratePaintingActivity.getIntentClass(this);
        } else if (binding.llNaviMine.equals(v)) {
            EventStorage.sendTAB_CLICK(this, 2);
            changePageTo(1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // exitTime starts at 0, so the first press always shows the toast. For example, a
            // press at 10,000 ms stores 10,000. A second press at 11,500 ms gives 1,500, not over
            // 2,000, so the app closes. A second press at 12,500 ms gives 2,500 and only shows the
            // toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainActivity.this, R.string.再按一次退出程序, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    static class LoginCallBack implements RequestCallBack<LoginBean> {
        final MainActivity activity;

        LoginCallBack(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(LoginBean loginBean) {
        }

        @Override
        public void onFail(int code, String message) {
        }
    }

    static class AccessTokenCallBack implements RequestCallBack<AccessTokenBean> {
        final MainActivity activity;

        AccessTokenCallBack(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(AccessTokenBean accessTokenBean) {
        }

        @Override
        public void onFail(int code, String message) {
        }
    }
}
