/*
 * Centered XPopup dialog inflated from dialog_seekbar_reference whose only action is to dismiss
 * itself when referenceSeekBarBtn is tapped.
 */
package com.android.aidraw.viva.view.home.fragment.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.aidraw.viva.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 说明: 拖动条引导弹窗
 */
public class ReferenceSeekBarDialog extends CenterPopupView {

    public ReferenceSeekBarDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.referenceSeekBarBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * CenterPopupView inflates this layout as the dialog content, so the findViewById call in
     * onCreate looks for referenceSeekBarBtn inside it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_seekbar_reference;
    }

}
