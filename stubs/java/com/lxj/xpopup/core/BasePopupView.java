/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which is not served here. Written from the
 * app's callers: show() puts the popup over the activity's content, dismiss() takes it away,
 * isShow() tells which; Back and outside taps close it when the options allow.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;

/**
 * A full-size view added to the activity's android.R.id.content, filled with the shadow colour,
 * holding the popup content as its first child. Shown synchronously; call on the main thread.
 */
public class BasePopupView extends FrameLayout {
    private static final String TAG = "BasePopupView";

    public PopupInfo popupInfo = new PopupInfo();

    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backPressedCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Focus lets this view receive the Back key before the activity does.
        setFocusableInTouchMode(true);
    }

    /**
     * @return the layout of the popup content, 0 for none
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Builds the popup content; runs once, on the first show.
     */
    protected void initPopupContent() {
    }

    /**
     * Runs once, on the first show, after the content is in place.
     */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            Log.w(TAG, "show: the context is not an activity, popup not shown");
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        setBackgroundColor(XPopup.getShadowBgColor());
        content.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Caps the content at maxWidth.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getChildAt(0);
        if (content != null && popupInfo.maxWidth > 0 && content.getMeasuredWidth() > popupInfo.maxWidth) {
            content.measure(MeasureSpec.makeMeasureSpec(popupInfo.maxWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    /**
     * The Back key never reaches the activity while the popup is shown; it closes the popup only
     * when dismissOnBackPressed is set.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Touches that the content does not take end here; none reach the activity behind. A tap
     * released outside the content closes the popup when dismissOnTouchOutside is set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View content = getChildAt(0);
            float x = event.getX();
            float y = event.getY();
            if (content == null || x < content.getLeft() || x > content.getRight()
                    || y < content.getTop() || y > content.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
