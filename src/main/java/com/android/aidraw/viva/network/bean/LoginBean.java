/*
 * Login response. code, message, result, success and timestamp are inherited from BaseObjectBean,
 * with result typed as ResultBean: the account record holding the session token, invite codes, VIP
 * value and counters.
 */
package com.android.aidraw.viva.network.bean;

import com.android.aidraw.viva.base.BaseObjectBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean extends BaseObjectBean<LoginBean.ResultBean> implements Serializable {
    /**
     * Prints the inherited envelope fields, with result rendered through ResultBean.toString.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                ", success=" + success +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }

    public static class ResultBean implements Serializable {

        /**
         * Lists eleven of the fourteen fields; advertiserId, userId and aid are left out of the
         * text.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "appChannel='" + appChannel + '\'' +
                    ", cuId='" + cuId + '\'' +
                    ", deadTime='" + deadTime + '\'' +
                    ", inviteCode='" + inviteCode + '\'' +
                    ", isUser=" + isUser +
                    ", masterInviteCode='" + masterInviteCode + '\'' +
                    ", purchaseTime='" + purchaseTime + '\'' +
                    ", repairNum=" + repairNum +
                    ", token='" + token + '\'' +
                    ", userNum=" + userNum +
                    ", vip='" + vip + '\'' +
                    '}';
        }

        @SerializedName("advertiserId")
        public String advertiserId;
        @SerializedName("appChannel")
        public String appChannel;
        /**
         * userId is a String here but an Integer in PayStatusBean.Result, so values cannot be
         * copied between the two records without conversion.
         */
        @SerializedName("userId")
        public String userId;
        @SerializedName("aid")
        public String aid;
        @SerializedName("cuId")
        public String cuId;
        /**
         * deadTime and purchaseTime stay as raw text; nothing in this class parses them.
         */
        @SerializedName("deadTime")
        public String deadTime;
        @SerializedName("inviteCode")
        public String inviteCode;
        /**
         * isUser, repairNum and userNum are boxed and stay null when their keys are missing.
         */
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
