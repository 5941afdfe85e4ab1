package com.android.aidraw.viva;

import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.AccessTokenBean;

/**
 * Access-token callback that ignores both outcomes, so the response has no effect here.
 */
class MainActivity$3 implements RequestCallBack<AccessTokenBean> {
    final MainActivity activity;

    MainActivity$3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AccessTokenBean accessTokenBean) {
    }

    @Override
    public void onFail(int n, String string) {
    }
}
