/*
 * Stand-in for the SVGAPlayer library (com.opensource.svgaplayer), which is not served here. The
 * player is a renderer, so this view shows whatever drawable it is given (an SVGADrawable
 * placeholder) and only plays the animation's timing: PaintingProcessingActivity counts the
 * repeats reported to its callback.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that loops a fixed-length animation on the main thread until paused, reporting each
 * frame (onStep) and each loop end (onRepeat) to the callback.
 */
public class SVGAImageView extends AppCompatImageView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private boolean running;
    private int frame;

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Read on every frame: the callback may be set after startAnimation.
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) SVGAVideoEntity.FRAMES);
            }
            frame++;
            if (frame == SVGAVideoEntity.FRAMES) {
                frame = 0;
                if (callback != null) {
                    callback.onRepeat();
                }
            }
            // The callback may have paused the animation.
            if (running) {
                mainHandler.postDelayed(this, frameDuration());
            }
        }
    };

    public SVGAImageView(@NonNull Context context) {
        super(context);
    }

    public SVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /**
     * Starts the loop from its first frame.
     */
    public void startAnimation() {
        mainHandler.removeCallbacks(frameRunnable);
        running = true;
        frame = 0;
        mainHandler.postDelayed(frameRunnable, frameDuration());
    }

    /**
     * Stops the loop and reports onPause.
     */
    public void pauseAnimation() {
        running = false;
        mainHandler.removeCallbacks(frameRunnable);
        if (callback != null) {
            callback.onPause();
        }
    }

    /**
     * A view that has left its window stops playing, without reporting.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        mainHandler.removeCallbacks(frameRunnable);
    }

    private static long frameDuration() {
        return SVGAVideoEntity.LOOP_DURATION_MS / SVGAVideoEntity.FRAMES;
    }
}
