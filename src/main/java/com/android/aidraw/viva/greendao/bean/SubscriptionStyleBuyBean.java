/*
 * Gson model of a response envelope with a status code, message, success flag, timestamp string
 * and a result list of product entries. Fields are public and filled by reflection. Keys missing
 * from the JSON leave numbers at 0, booleans false, and strings or the list null.
 */
package com.android.aidraw.viva.greendao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscriptionStyleBuyBean implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("result")
    public List<Result> result;


    /**
     * Each entry carries product identifiers, display text, a price and counters. Fields are
     * matched to JSON keys by their SerializedName strings, so those strings must keep matching
     * the server's keys even if a Java name changes.
     */
    public static class Result {

        @SerializedName("bundleId")
        public String bundleId;
        @SerializedName("code")
        public String code;
        @SerializedName("content")
        public String content;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("currency")
        public String currency;
        @SerializedName("flag")
        public int flag;
        @SerializedName("freeNum")
        public int freeNum;
        @SerializedName("freeTime")
        public int freeTime;
        @SerializedName("id")
        public int id;
        @SerializedName("isShow")
        public int isShow;
        @SerializedName("name")
        public String name;
        /**
         * Parsed as a float, so decimal prices are kept but only to float precision.
         */
        @SerializedName("price")
        public float price;
        @SerializedName("productId")
        public String productId;
        @SerializedName("purchaseTime")
        public int purchaseTime;
        @SerializedName("sort")
        public int sort;
        @SerializedName("subHead")
        public String subHead;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("tag")
        public String tag;
        @SerializedName("type")
        public int type;
        @SerializedName("useDay")
        public int useDay;
    }
}
