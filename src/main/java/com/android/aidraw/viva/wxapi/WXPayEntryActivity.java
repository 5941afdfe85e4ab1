package com.android.aidraw.viva.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.util.Loger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity WeChat opens to report a payment's outcome (it must sit in the package's wxapi
 * folder under this name). It passes the outcome on as a WXPayEvents and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApp.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Loger.d(TAG, "onResp type=" + resp.getType() + " errCode=" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 paid, -1 error, -2 cancelled by the user.
            int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? 110 : resp.errCode;
            EventBus.getDefault().post(new WXPayEvents(code));
        }
        finish();
    }
}
