/*
 * Worker callback whose onSuccess takes an APImageTask whatever T is.
 */
package com.android.aidraw.viva.util;

import com.android.aidraw.viva.greendao.bean.APImageTask;

public interface APImageWorkerCallback<T> {
    void onSuccess(APImageTask task);
    void onFailed(int code, String message, String taskId);
}
