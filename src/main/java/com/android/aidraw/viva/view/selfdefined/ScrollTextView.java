package com.android.aidraw.viva.view.selfdefined;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.aidraw.viva.databinding.WidgetScrollTextLayoutBinding;

import java.util.List;

/**
 * Shows a list of lines one at a time, in a loop. Every few seconds the current line scrolls up
 * out of view and the next one scrolls in from below. The two text views of
 * widget_scroll_text_layout take turns: one shows the current line, the other brings in the next.
 */
public class ScrollTextView extends FrameLayout {

    private static final long ANIMATION_DURATION = 500;

    private final WidgetScrollTextLayoutBinding binding;
    private Activity activity;
    private List<String> list;
    private long intervalMillis;
    private int position;
    /**
     * True while tvBanner1 shows the current line.
     */
    private boolean firstShowing;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends with the screen that shows it.
            if (activity.isFinishing()) {
                return;
            }
            position = (position + 1) % list.size();
            TextView outView = firstShowing ? binding.tvBanner1 : binding.tvBanner2;
            TextView inView = firstShowing ? binding.tvBanner2 : binding.tvBanner1;
            int height = getHeight();
            inView.setText(list.get(position));
            inView.setTranslationY(height);
            inView.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
            outView.animate().translationY(-height).setDuration(ANIMATION_DURATION).start();
            firstShowing = !firstShowing;
            postDelayed(this, intervalMillis);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetScrollTextLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Sets the lines to show, starting with the first one.
     *
     * @param seconds how long each line stays before the next scrolls in
     */
    public void setList(Activity activity, List<String> list, int seconds) {
        this.activity = activity;
        this.list = list;
        this.intervalMillis = seconds * 1000L;
        position = 0;
        firstShowing = true;
        binding.tvBanner1.setTranslationY(0);
        binding.tvBanner1.setText(list.get(0));
        binding.tvBanner2.setText("");
    }

    /**
     * Starts the loop. setList must have been called first.
     */
    public void startScroll() {
        removeCallbacks(scrollRunnable);
        postDelayed(scrollRunnable, intervalMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(scrollRunnable);
    }
}
