/*
 * Response to a record report. The envelope wraps one stored record with its id, bundle and system
 * identifiers, function and request types, start and end times as text, cost and loading times as
 * integers, and an esCode and esResult pair.
 */
package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportAiRecordBean implements Serializable {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public Result result;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("success")
    public Boolean success;

    public static class Result implements Serializable {

        @SerializedName("bundleId")
        public String bundleId;
        @SerializedName("esCode")
        public String esCode;
        @SerializedName("esResult")
        public String esResult;
        @SerializedName("id")
        public Integer id;
        @SerializedName("requestType")
        public Integer requestType;
        /**
         * costTime and loadingTime are integers while startTime and endTime are text, so comparing
         * the two kinds needs parsing first.
         */
        @SerializedName("costTime")
        public Integer costTime;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("funType")
        public Integer funType;
        @SerializedName("loadingTime")
        public Integer loadingTime;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("uniqueVal")
        public String uniqueVal;
        @SerializedName("stId")
        public String stId;
        @SerializedName("sysType")
        public Integer sysType;
    }
}
