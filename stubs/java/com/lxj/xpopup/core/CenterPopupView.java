/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served here. Written from the
 * app's six dialogs: they override getImplLayoutId() and onCreate() and call findViewById.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Popup whose content is the layout from getImplLayoutId(), centred over the activity.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflates getImplLayoutId() into this view, centred; popupWidth, when set, replaces the
     * layout's own width.
     */
    @Override
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.CENTER;
        if (popupInfo.popupWidth > 0) {
            params.width = popupInfo.popupWidth;
        }
        addView(content, params);
    }
}
