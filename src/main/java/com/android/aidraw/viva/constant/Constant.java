package com.android.aidraw.viva.constant;

import android.content.Context;

import com.android.aidraw.viva.greendao.bean.SubscriptionStyleBuyBean;

/**
 * App-wide values set at run time.
 */
public class Constant {

    /**
     * The membership products shown on the subscription screen: the server's list, or the
     * built-in one from NetUtil.getBuyCommodity. Null until either has arrived.
     */
    public static SubscriptionStyleBuyBean meList;

    /**
     * Screen width in pixels, set by initConstant.
     */
    public static int SCREEN_WIDTH;

    public static void initConstant(Context context) {
        SCREEN_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
    }
}
