/*
 * Success-or-failure callback the worker uses to chain its asynchronous steps.
 */
package com.android.aidraw.viva.util;

interface APImageOperationCallback<T> {
    void onSuccess(T result);
    void onFailed(int code, String message,String taskId);
}
