/*
 * Center popup with a subscription button, which opens the subscription screen with the value 6,
 * and a close image. Both buttons dismiss the popup.
 */
package com.android.aidraw.viva.view.home.dialog;

import android.app.Activity;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class NoFreeQuotaDialog extends CenterPopupView {
    Activity context;

    public NoFreeQuotaDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.freeQuotaVipTv).setOnClickListener(v -> {
            // The subscription screen is started before the popup closes.
            SubscriptionActivity.getIntentClass(context, 6);
            dismiss();
        });

        findViewById(R.id.dismissImg).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_no_free_quota;
    }
}
