/*
 * Gson fills these fields from the reply's JSON keys; the token itself sits one level down, at
 * result.accessToken.
 */
package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of getPaintingAccessToken: the token the image service accepts.
 */
public class AccessTokenBean implements Serializable {

    /**
     * An Integer, so a reply without a code leaves it null rather than 0.
     */
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public Result result;

    public static class Result implements Serializable {
        @SerializedName("accessToken")
        public String accessToken;
    }
}
