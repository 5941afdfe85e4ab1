/*
 * Home banner response. The envelope comes from BaseArrayBean, typed with Result, and each Result
 * describes one picture by URL, width, height, title, nickname, hint word and id.
 */
package com.android.aidraw.viva.network.bean;

import com.android.aidraw.viva.base.BaseArrayBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeBannerBean extends BaseArrayBean<HomeBannerBean.Result> implements Serializable {
    public static class Result implements Serializable {
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("title")
        public String title;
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
}
