package com.android.aidraw.viva.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson envelope of a backend reply whose result is a list. 200 is the success code.
 */
public class BaseArrayBean<T> implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public List<T> result;
}
