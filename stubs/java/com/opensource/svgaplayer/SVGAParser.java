/*
 * Stand-in for the SVGAPlayer library (com.opensource.svgaplayer), which is not served here.
 * Written from PaintingProcessingActivity.showPaySvga, its only caller: it loads an animation
 * from the assets and hands it over on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Loads animation files. The file is read but not decoded; see SVGAVideoEntity.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Reads the asset now; the result (onComplete, or onError when the asset cannot be read) is
     * posted to the main thread. playCallback is for an animation's sound files, which the
     * stand-in never has, so it is not called.
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        byte[] bytes;
        try (InputStream in = context.getAssets().open(name)) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            Log.e(TAG, "decodeFromAssets: cannot read " + name, e);
            mainHandler.post(callback::onError);
            return;
        }
        SVGAVideoEntity videoItem = new SVGAVideoEntity(name, bytes);
        mainHandler.post(() -> callback.onComplete(videoItem));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }
}
