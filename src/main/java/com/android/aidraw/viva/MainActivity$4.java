package com.android.aidraw.viva;

import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.greendao.bean.SubscriptionStyleBuyBean;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;

/**
 * Same behavior as the inline callback in getSubscriptionContentData. Success replaces the shared
 * Constant.meList, and failure runs getBuyCommodity on a new thread.
 */
class MainActivity$4 implements RequestCallBack<SubscriptionStyleBuyBean> {
    final MainActivity activity;

    MainActivity$4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubscriptionStyleBuyBean subscriptionStyleBuyBean) {
        Constant.meList = subscriptionStyleBuyBean;
    }

    @Override
    public void onFail(int i, String s) {
        new Thread(NetUtil::getBuyCommodity).start();
    }
}
