package com.android.aidraw.viva.constant;

import android.content.Context;

import com.android.aidraw.viva.util.Loger;

/**
 * Analytics events. No analytics service is available here, so each event is only written to the
 * log with its name and values.
 */
public class EventStorage {

    private static final String TAG = "EventStorage";

    private static void send(String event, String values) {
        Loger.d(TAG, event + " " + values);
    }

    /** App came to the foreground. */
    public static void sendEvent_START(Context context) {
        send("START", "");
    }

    /** First launch, before the privacy dialog is answered. */
    public static void sendEvent_FIRST_START(Context context) {
        send("FIRST_START", "");
    }

    /** Bottom bar: 0 home, 1 create, 2 mine. */
    public static void sendTAB_CLICK(Context context, int tab) {
        send("TAB_CLICK", "tab=" + tab);
    }

    public static void sendHOMEPG_SHOW(Context context) {
        send("HOMEPG_SHOW", "");
    }

    public static void sendHOMEPG_NONETWORK_SHOW(Context context) {
        send("HOMEPG_NONETWORK_SHOW", "");
    }

    /** Home page: type 0 banner, 1 list item, 2 VIP button; position -1 when there is none. */
    public static void sendHOMEPG_CLICK(Context context, int type, int position) {
        send("HOMEPG_CLICK", "type=" + type + " position=" + position);
    }

    public static void sendDRAW_CREAT_SHOW(Context context) {
        send("DRAW_CREAT_SHOW", "");
    }

    /** Create screen: tab 0 free, 1 AI, 2 pet, 3 avatar; result 0 went on, 1 stopped. */
    public static void sendDRAW_CREAT_CLICK(Context context, int tab, int result) {
        send("DRAW_CREAT_CLICK", "tab=" + tab + " result=" + result);
    }

    public static void sendDRAW_PROCESSING_SHOW(Context context) {
        send("DRAW_PROCESSING_SHOW", "");
    }

    public static void sendDRAW_PROCESSING_CLICK(Context context, int button) {
        send("DRAW_PROCESSING_CLICK", "button=" + button);
    }

    /** Image task finished: type 0 AI, 1 pet, 2 avatar; result 0 success, 1 failure. */
    public static void sendDRAW_PHOTO_RESULT(Context context, int type, int result) {
        send("DRAW_PHOTO_RESULT", "type=" + type + " result=" + result);
    }

    public static void sendDRAW_PHOTO_RESULT(Context context, int type, int result, String reason) {
        send("DRAW_PHOTO_RESULT", "type=" + type + " result=" + result + " reason=" + reason);
    }

    public static void sendDRAW_RESULT_SHOW(Context context, int page) {
        send("DRAW_RESULT_SHOW", "page=" + page);
    }

    public static void sendDRAW_RESULT_CLICK(Context context, int page, int button) {
        send("DRAW_RESULT_CLICK", "page=" + page + " button=" + button);
    }

    public static void sendDRAW_DETAI_SHOW(Context context) {
        send("DRAW_DETAI_SHOW", "");
    }

    public static void sendDRAW_DETAI_CLICK(Context context, int button) {
        send("DRAW_DETAI_CLICK", "button=" + button);
    }

    /** Retention popup: 0 subscription, 1 processing. */
    public static void sendHOLD_POPUP_SHOW(Context context, int popup) {
        send("HOLD_POPUP_SHOW", "popup=" + popup);
    }

    public static void sendHOLD_POPUP_CLICK(Context context, int popup, int button) {
        send("HOLD_POPUP_CLICK", "popup=" + popup + " button=" + button);
    }

    /** Subscription screen opened from page (the caller's source code). */
    public static void sendPAYMENT_PAGE_SHOW(Context context, int page) {
        send("PAYMENT_PAGE_SHOW", "page=" + page);
    }

    public static void sendPAYMENT_PAGE_CLICK(Context context, int page, int button) {
        send("PAYMENT_PAGE_CLICK", "page=" + page + " button=" + button);
    }

    /** Payment: product 0 month, 1 year, 2 lifelong, 3 season; result 1 paid, 0 failed. */
    public static void sendPAYMENT_RESULT(Context context, int page, int product, int result, float price) {
        send("PAYMENT_RESULT", "page=" + page + " product=" + product + " result=" + result + " price=" + price);
    }
}
