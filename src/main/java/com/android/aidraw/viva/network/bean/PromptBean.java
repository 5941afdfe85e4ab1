/*
 * Prompt list response. The envelope carries code, message, timestamp and success, and result is a
 * list of entries, each with an id, a name and a description.
 */
package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PromptBean implements Serializable {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public List<Result> result;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("success")
    public Boolean success;

    public static class Result implements Serializable {

        /**
         * Boxed id, so it stays null when the key is absent.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
    }
}
