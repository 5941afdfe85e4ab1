/*
 * Shows a membership purchase screen with a muted looping background video, a scrolling list of
 * membership notices, and a three-column grid of plans read from Constant.meList. Tapping a plan
 * updates the shared productId and price fields. The buy button passes productId to
 * WeixinUtils.requestWX once an IP address is found and the user is logged in. The activity
 * listens on EventBus from initView until onDestroy. A WXPayEvents with code 110 starts a status
 * request through NetUtil.getStatus, which stores the token and vip values, reports the result and
 * finishes with RESULT_OK. The back key and the return image both lead to showReturnDialog.
 */
package com.android.aidraw.viva.view.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.constant.AppEvent;
import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.ActivitySubscriptionBinding;
import com.android.aidraw.viva.greendao.bean.SubscriptionStyleBuyBean;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.PayStatusBean;
import com.android.aidraw.viva.util.DeviceIdUtil;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.UIUtils;
import com.android.aidraw.viva.util.WeixinUtils;
import com.android.aidraw.viva.view.home.activity.adapter.SubscriptionAdapter;
import com.android.aidraw.viva.view.home.activity.adapter.SubscriptionReturnDialog;
import com.android.aidraw.viva.view.home.dialog.LoadingDialog;
import com.android.aidraw.viva.wxapi.WXPayEvents;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionActivity extends BaseActivity<ActivitySubscriptionBinding> implements View.OnClickListener{
    /**
     * Source page id from the intent, -1 when the extra is absent; every EventStorage call in this
     * class sends it.
     */
    private int page;
    /**
     * productId and price hold the selected plan; setPayRecycler gives them their first values, so
     * onBuyClick and setBuyData rely on initView having run it.
     */
    private String productId;
    private float price;

    @Override
    protected ActivitySubscriptionBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySubscriptionBinding.inflate(getLayoutInflater());
    }

    /**
     * Request code for startActivityForResult; the caller gets RESULT_OK only after a successful
     * status sync, and the other finish() paths set no result.
     */
    public static final int CLOSE_PAY_REFRESH = 1001;
    //跳转的Activity
    public static void getIntentClass(Activity activity, int page) {
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra("page",page);
        activity.startActivityForResult(intent,CLOSE_PAY_REFRESH);
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, hence the check before register.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        page = getIntent().getIntExtra("page", -1);
        EventStorage.sendPAYMENT_PAGE_SHOW(this,page);
        binding.returnImg.setOnClickListener(this);
        binding.subscriptionBottomBtn.setOnClickListener(this);
        setVideo();
        setScrollTextView();
        setPayRecycler();
    }

    private void setPayRecycler() {
        List<SubscriptionStyleBuyBean.Result> resultList = Constant.meList.result;
        binding.payRecycler.setLayoutManager(new GridLayoutManager(mContext,3));
        SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(this);
        // get(0) needs Constant.meList to hold at least one plan before this screen opens; the
        // first plan is the default selection.
        SubscriptionStyleBuyBean.Result data = resultList.get(0);
        productId = data.productId;
        price = data.price;
        // The cast drops the fraction, so a price of 29.9 is shown as "29".
        binding.payPrice.setText((int) price+"");
        // Selection is tracked by productId rather than by position.
        subscriptionAdapter.setClickPosition(data.productId); // 默认第一个
        binding.payRecycler.setAdapter(subscriptionAdapter);
        subscriptionAdapter.setList(resultList);
        subscriptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SubscriptionStyleBuyBean.Result result = resultList.get(position);
                subscriptionAdapter.setClickPosition(result.productId);
                // Rebinds every cell so the previously highlighted plan loses its mark.
                adapter.notifyDataSetChanged();
                binding.payTitle.setText(result.name);
                binding.payPrice.setText((int) result.price +"");
                productId = result.productId;
                price = result.price;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.returnImg:
                showReturnDialog();
                break;
            case R.id.subscription_bottom_btn:
                EventStorage.sendPAYMENT_PAGE_CLICK(this,page,1);
                onBuyClick();
                break;
        }
    }

    private void onBuyClick(){
        // Written before the network check, so it is stored even when the purchase stops there.
        RXSPTool.putString(this,"buyIsFrom","subscription");
        String ip = DeviceIdUtil.getIPAddress();
        // A null IP is treated as no network: a toast is shown and no pay request is made.
        if(ip == null){
            UIUtils.showToast("当前无网络");
            return;
        }
        // When the user is not logged in, nothing further happens in this method.
        if(MyApp.isLogin(this)){
            WeixinUtils.requestWX(this,productId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvents event) {
        // Only code 110 leads to the status sync; every other code shows a payment-cancelled
        // toast.
        if(event.getCode() == 110){
            setBuyData();
        }else {
            Toast.makeText(this,"取消支付",Toast.LENGTH_SHORT).show();
        }
    }

    public void setBuyData(){
        String orderId = RXSPTool.getString(this, "orderId");
        // Runs only with a stored non-empty orderId; clearing it before the request means a
        // repeated 110 event finds nothing and starts no second request.
        if(orderId != null && orderId.length()>0){
            LoadingDialog.getInstance().show(SubscriptionActivity.this, "数据刷新，请稍后");
            RXSPTool.putString(this, "orderId", null);
            RXSPTool.putInt(this,"buyRequestCount",1);
            addSubscribe(NetUtil.getStatus(this, new RequestCallBack<PayStatusBean>() {
                @Override
                public void onSuccess(PayStatusBean result) {
                    // Each plan id maps to an index, Month 0, Year 1, Lifelong 2, Season 3, with 1
                    // meaning success; a productId outside these four sends no result event.
                    if(productId.equals("com.android.aidraw.viva.Month")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,0,1,price);
                    }else if(productId.equals("com.android.aidraw.viva.Year")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,1,1,price);
                    }else if(productId.equals("com.android.aidraw.viva.Lifelong")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,2,1,price);
                    }else if(productId.equals("com.android.aidraw.viva.Season")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,3,1,price);
                    }
                    PayStatusBean.Result data = result.result;
                    RXSPTool.putString(SubscriptionActivity.this, "token", data.token);
                    RXSPTool.putString(SubscriptionActivity.this, "vip", data.vip);
                    // endTime is written only when vip is "1"; otherwise the earlier stored value
                    // stays.
                    if(data.vip.equals("1")){
                        RXSPTool.putString(SubscriptionActivity.this, "endTime", data.deadTime);
                    }
                    LoadingDialog.getInstance().dismiss();
                    Toast.makeText(mContext,"会员购买成功",Toast.LENGTH_SHORT).show();
                    // Other subscribers are notified with AppEvent(110000), then the caller of
                    // getIntentClass receives RESULT_OK as the screen closes.
                    EventBus.getDefault().post(new AppEvent(110000));
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(int code, String errorMsg) {
                    // Same plan-to-index mapping as in onSuccess, with 0 meaning failure.
                    if(productId.equals("com.android.aidraw.viva.Month")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,0,0,price);
                    }else if(productId.equals("com.android.aidraw.viva.Year")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,1,0,price);
                    }else if(productId.equals("com.android.aidraw.viva.Lifelong")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,2,0,price);
                    }else if(productId.equals("com.android.aidraw.viva.Season")){
                        EventStorage.sendPAYMENT_RESULT(SubscriptionActivity.this,page,3,0,price);
                    }
                    // The screen stays open on failure; since orderId was already cleared, another
                    // sync needs a new stored orderId and another code 110 event.
                    LoadingDialog.getInstance().dismiss();
                    Toast.makeText(mContext,"会员同步失败，退出应用清理后台重新进入添加会员",Toast.LENGTH_SHORT).show();
                }
            }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default finish does not run;
        // showReturnDialog decides whether to close.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            showReturnDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showReturnDialog(){
        // Logged with 0 for the exit action, while the buy button logs 1.
        EventStorage.sendPAYMENT_PAGE_CLICK(SubscriptionActivity.this,page,0);
        // Users who are not VIP get a popup that touching outside or pressing back cannot dismiss;
        // VIP users leave at once.
        if(!MyApp.isVIP(this)){
            XPopup.setShadowBgColor(getResources().getColor(R.color.black80));
            new XPopup.Builder(SubscriptionActivity.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .popupWidth(Constant.SCREEN_WIDTH)
                    .asCustom(new SubscriptionReturnDialog(this))
                    .show();
        }else {
            finish();
        }
    }

    @Override
    protected void initData() {
    }
    /** 设置循环播放的静音视频 */
    private void setVideo(){
        // Builds an android.resource URI from the package name and the raw resource id.
        String url = "android.resource://" + UIUtils.getPackageName() + "/" + R.raw.subscription_video;
        Uri uri = Uri.parse(url);
        binding.subscriptionVideo.setVideoURI(uri);
        binding.subscriptionVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is set on the player, and the completion listener below reloads the same
                // uri and restarts it as a second way to repeat.
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.start();
            }
        });
        binding.subscriptionVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) { // 循环动画
                binding.subscriptionVideo.setVideoURI(uri);
                binding.subscriptionVideo.start();
            }
        });
    }
    /** 设置滚动的文案  */
    private void setScrollTextView() {
        // A fixed list of membership notices with masked numbers; the list, a context and the
        // value 2 go to scrollTv, which then starts scrolling.
        List<String> kfStrs = new ArrayList<>();
        kfStrs.add("用户49****03开通了终身会员");
        kfStrs.add("用户16****76开通了月会员");
        kfStrs.add("用户38****29开通了季会员");

        kfStrs.add("用户27****55开通了终身会员");
        kfStrs.add("用户51****01开通了月会员");
        kfStrs.add("用户23****17开通了季会员");
        kfStrs.add("用户83****41开通了终身会员");
        kfStrs.add("用户92****76开通了季会员");
        kfStrs.add("用户83****57开通了季会员");
        kfStrs.add("用户49****16开通了月会员");

        kfStrs.add("用户38****27开通了终身会员");
        kfStrs.add("用户38****29开通了月会员");

        kfStrs.add("用户98****24开通了季会员");
        kfStrs.add("用户38****27开通了终身会员");
        kfStrs.add("用户27****51开通了季会员");
        kfStrs.add("用户27****51开通了月会员");
        kfStrs.add("用户25****86开通了终身会员");
        kfStrs.add("用户16****38开通了季会员");
        binding.scrollTv.setList(this,kfStrs,2);
        binding.scrollTv.startScroll();
    }

}
