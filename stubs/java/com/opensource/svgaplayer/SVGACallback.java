/*
 * Stand-in for the SVGAPlayer library (com.opensource.svgaplayer), which is not served here. The
 * player is a renderer, so the stand-in only shows a placeholder and reports the animation's
 * progress; this is the callback PaintingProcessingActivity implements.
 */
package com.opensource.svgaplayer;

/**
 * Progress of an SVGAImageView animation.
 */
public interface SVGACallback {
    void onPause();

    void onFinished();

    /** Called each time one loop of the animation ends and the next begins. */
    void onRepeat();

    /**
     * @param frame      the frame just shown, from 0
     * @param percentage share of the loop shown so far, up to 1.0
     */
    void onStep(int frame, double percentage);
}
