/*
 * Paged picture list response. The outer object declares code, message, timestamp and success
 * itself, and result holds one page. Records repeat the picture fields of HomeBannerBean.Result,
 * while total, size, current and pages describe the paging and orders lists the sort instructions.
 */
package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeRecyclerBean implements Serializable {
    public static class Result implements Serializable {
        public static class Records implements Serializable {
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("title")
            public String title;
            /**
             * Every number here is boxed, so keys absent from the JSON stay null instead of
             * defaulting to 0.
             */
            @SerializedName("picHeight")
            public Integer picHeight;
            @SerializedName("picWidth")
            public Integer picWidth;
            @SerializedName("picUrl")
            public String picUrl;
            @SerializedName("hintWord")
            public String hintWord;

            @SerializedName("id")
            public Integer id;
        }
        /**
         * Entries of the returned page, each parsed into Records.
         */
        @SerializedName("records")
        public List<Records> records;
        @SerializedName("total")
        public Integer total;
        @SerializedName("size")
        public Integer size;
        @SerializedName("current")
        public Integer current;
        @SerializedName("maxLimit")
        public Integer maxLimit;
        @SerializedName("searchCount")
        public Boolean searchCount;
        @SerializedName("pages")
        public Integer pages;
        @SerializedName("orders")
        public List<Orders> orders;
        @SerializedName("countId")
        public String countId;
        @SerializedName("optimizeCountSql")
        public Boolean optimizeCountSql;
        /**
         * One sort instruction: the column name and whether it sorts ascending.
         */
        public static class Orders implements Serializable {
            @SerializedName("column")
            public String column;
            @SerializedName("asc")
            public Boolean asc;
        }
    }
    /**
     * Unlike HomeBannerBean, this class declares its envelope fields directly instead of
     * inheriting them from a base bean.
     */
    @SerializedName("result")
    public Result result;
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("success")
    public Boolean success;

}
