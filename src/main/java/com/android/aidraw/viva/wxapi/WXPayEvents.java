package com.android.aidraw.viva.wxapi;

/**
 * EventBus event with WeChat pay's outcome: 110 when paid, otherwise WeChat's error code.
 */
public class WXPayEvents {

    private final int code;

    public WXPayEvents(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
