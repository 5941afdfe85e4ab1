/*
 * Maps a JSON object with the capitalized keys "Artists" and "Style". Each key holds a list of
 * entries that pair an image with a name.
 */
package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GenerateAiBean implements Serializable{

    @SerializedName("Artists")
    public List<Artists> Artists;
    @SerializedName("Style")
    public List<Style> Style;

    /**
     * Artists and Style have identical fields but are kept as separate types, one for each JSON
     * list.
     */
    public static class Artists implements Serializable{
        @SerializedName("image")
        public String image;
        @SerializedName("name")
        public String name;
    }
    public static class Style implements Serializable{
        @SerializedName("image")
        public String image;
        @SerializedName("name")
        public String name;
    }

}
