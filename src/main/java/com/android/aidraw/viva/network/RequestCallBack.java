/*
 * Callback pair NetUtil uses to report a parsed reply or a failure code and message.
 */
package com.android.aidraw.viva.network;

public interface RequestCallBack<T> {

    /**
     * request success
     */
    void onSuccess(T t);

    /**
     * request fails
     */
    void onFail(int code, String message);
}
