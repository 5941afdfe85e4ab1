package com.android.aidraw.viva.constant;

/**
 * EventBus event. 100000: an image task changed; 110000: the membership was bought.
 */
public class AppEvent {

    private final int code;

    public AppEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
