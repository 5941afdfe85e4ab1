/*
 * Stand-in for the SVGAPlayer library (com.opensource.svgaplayer), which is not served here. The
 * player is a renderer, so the stand-in does not decode the animation: the entity keeps the
 * asset's name and bytes, and every animation has a fixed length.
 */
package com.opensource.svgaplayer;

/**
 * One loaded animation file.
 */
public class SVGAVideoEntity {
    /** Length of one loop of every animation. */
    static final long LOOP_DURATION_MS = 1000;
    /** Frames in one loop; onStep is reported for each. */
    static final int FRAMES = 10;

    final String name;
    final byte[] bytes;

    SVGAVideoEntity(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
