package com.android.aidraw.viva.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson envelope of a backend reply whose result is a single object. 200 is the success code.
 */
public class BaseObjectBean<T> implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public T result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public String timestamp;
}
