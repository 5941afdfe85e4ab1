/*
 * Shows a centered XPopup guide dialog built from the dialog_reference layout and closes it when
 * its referenceBtn is tapped; it keeps no state of its own.
 */
package com.android.aidraw.viva.view.home.fragment.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.aidraw.viva.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ReferenceDialog extends CenterPopupView {

    public ReferenceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout must contain referenceBtn, since the listener is set on the result of
        // findViewById without a null check.
        findViewById(R.id.referenceBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reference;
    }

}
