/*
 * Gson model of a JSON object whose result array holds entries with a title and two string lists;
 * keys absent from the JSON leave fields null.
 */
package com.android.aidraw.viva.greendao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CutePetBean implements Serializable {

    @SerializedName("result")
    public List<Result> result;

    public static class Result implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public List<String> content;

        @SerializedName("colorName")
        public List<String> colorName;

    }

}
