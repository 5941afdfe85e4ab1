/*
 * Payment status response that declares its own envelope of code, message, result, timestamp and
 * success. result is an account record with the same fields as LoginBean.ResultBean, plus
 * homePage.
 */
package com.android.aidraw.viva.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayStatusBean implements Serializable {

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

        /**
         * homePage is the one key this record has beyond the login record.
         */
        @SerializedName("homePage")
        public Integer homePage;
        @SerializedName("appChannel")
        public String appChannel;
        /**
         * This is an Integer here, but a String in LoginBean.ResultBean. Gson parses it as a
         * number, so a non-numeric value in the JSON makes parsing fail.
         */
        @SerializedName("userId")
        public Integer userId;
        @SerializedName("advertiserId")
        public String advertiserId;
        @SerializedName("aid")
        public String aid;
        @SerializedName("cuId")
        public String cuId;
        @SerializedName("deadTime")
        public String deadTime;
        @SerializedName("inviteCode")
        public String inviteCode;
        @SerializedName("isUser")
        public Integer isUser;
        @SerializedName("masterInviteCode")
        public String masterInviteCode;
        @SerializedName("purchaseTime")
        public String purchaseTime;
        @SerializedName("repairNum")
        public Integer repairNum;
        @SerializedName("token")
        public String token;
        @SerializedName("userNum")
        public Integer userNum;
        @SerializedName("vip")
        public String vip;
    }
}
