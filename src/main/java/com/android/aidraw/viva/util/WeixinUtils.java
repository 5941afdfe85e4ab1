package com.android.aidraw.viva.util;

import android.app.Activity;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.PrepayIdBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * WeChat pay: gets a prepay order from the backend and hands it to WeChat. WeChat reports the
 * outcome to WXPayEntryActivity.
 */
public class WeixinUtils {

    private static final String TAG = "WeixinUtils";

    public static void requestWX(Activity activity, String productId) {
        NetUtil.getWeChatPrepay(activity, productId, new RequestCallBack<PrepayIdBean>() {
            @Override
            public void onSuccess(PrepayIdBean prepayIdBean) {
                PrepayIdBean.Result order = prepayIdBean.result;
                // NetUtil.getStatus reads the order number as "outTradeNo", and
                // SubscriptionActivity.setBuyData checks for one under "orderId".
                RXSPTool.putString(activity, "outTradeNo", order.outTradeNo);
                RXSPTool.putString(activity, "orderId", order.outTradeNo);

                PayReq req = new PayReq();
                req.appId = order.appid;
                req.partnerId = order.partnerid;
                req.prepayId = order.prepayid;
                req.packageValue = order.packageDes;
                req.nonceStr = order.noncestr;
                req.timeStamp = order.timestamp;
                req.sign = order.sign;
                boolean sent = MyApp.wxApi.sendReq(req);
                Loger.d(TAG, "sendReq " + sent + " " + order.outTradeNo);
            }

            @Override
            public void onFail(int code, String msg) {
                Loger.e(TAG, "getWeChatPrepay " + code + " " + msg);
            }
        });
    }
}
