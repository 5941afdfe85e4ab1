/*
 * Gson model for a JSON object whose free array lists entries, each with a name and a
 * countInstructions string; both types are Serializable.
 */
package com.android.aidraw.viva.greendao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FreeGenerateBean implements Serializable {

    @SerializedName("free")
    public List<Free> free;

    public static class Free implements Serializable {

        @SerializedName("name")
        public String name;
        @SerializedName("countInstructions")
        public String countInstructions;
    }
}
