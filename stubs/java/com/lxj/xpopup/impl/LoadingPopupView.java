/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served here. Written from
 * LoadingDialog, its only caller: built by XPopup.Builder.asLoading with a layout id, then
 * setTitle, show and dismiss.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Loading popup. With a layout id it shows that layout, and the title in its TextView with id
 * tv_title when there is one; with 0 it shows a progress bar above the title.
 */
public class LoadingPopupView extends CenterPopupView {
    private final int layoutId;
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (layoutId == 0) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            box.setPadding(padding, padding, padding, padding);
            box.setBackgroundColor(0xCC000000);
            box.addView(new ProgressBar(getContext()));
            titleView = new TextView(getContext());
            titleView.setTextColor(Color.WHITE);
            box.addView(titleView);
            addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            View view = id != 0 ? findViewById(id) : null;
            if (view instanceof TextView) {
                titleView = (TextView) view;
            }
        }
        showTitle();
    }

    /**
     * May be called before or after show; the text is applied once the view exists.
     */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }
}
