package com.android.aidraw.viva;

import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.LoginBean;

/**
 * Login callback that ignores both success and failure, so the response has no effect here.
 */
class MainActivity$2 implements RequestCallBack<LoginBean> {
    final MainActivity activity;

    MainActivity$2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
    }

    @Override
    public void onFail(int n, String string) {
    }
}
