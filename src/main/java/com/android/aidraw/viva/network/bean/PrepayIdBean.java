/*
 * Prepay order response. The envelope wraps a Result that holds the signed payment parameters
 * (appid, partnerid, prepayid, packageDes, noncestr, timestamp, sign), the server's status and the
 * order number outTradeNo.
 */
package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrepayIdBean implements Serializable {

    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public Result result;
    @SerializedName("success")
    public Boolean success;

    /**
     * Envelope timestamp. Result has its own timestamp key, which is read from the nested object.
     */
    @SerializedName("timestamp")
    public String timestamp;

    public static class Result implements Serializable {
        @SerializedName("appid")
        public String appid;
        @SerializedName("noncestr")
        public String noncestr;
        @SerializedName("packageDes")
        public String packageDes;
        @SerializedName("partnerid")
        public String partnerid;
        @SerializedName("prepayid")
        public String prepayid;
        @SerializedName("sign")
        public String sign;
        /**
         * status is boxed, so it stays null when the key is absent.
         */
        @SerializedName("status")
        public Integer status;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("outTradeNo")
        public String outTradeNo;

        /**
         * Includes all nine Result fields, sign and prepayid among them.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "appid='" + appid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", packageDes='" + packageDes + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", sign='" + sign + '\'' +
                    ", status=" + status +
                    ", timestamp='" + timestamp + '\'' +
                    ", outTradeNo='" + outTradeNo + '\'' +
                    '}';
        }
    }
}
