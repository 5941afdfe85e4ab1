package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of getUserLoadingTime: how long, in seconds, the processing screen waits before it
 * submits a member's drawing.
 */
public class LoadingTimeBean implements Serializable {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public Result result;

    public static class Result implements Serializable {
        @SerializedName("loadTime")
        public int loadTime;
    }
}
