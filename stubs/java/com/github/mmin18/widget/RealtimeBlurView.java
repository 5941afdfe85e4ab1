/*
 * Stand-in for the RealtimeBlurView library (com.github.mmin18.widget), which is not served
 * here. It is a renderer, so the stand-in does not blur: it draws a translucent overlay colour
 * over what lies behind it. PaintingsDetailsActivity only shows and hides it.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Translucent cover in place of a live blur.
 */
public class RealtimeBlurView extends View {
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
