/*
 * Retrofit service interface in which each method POSTs a prepared RequestBody and returns a
 * Flowable that emits the response parsed into the named bean. With Retrofit's RxJava adapter, the
 * request is sent when the Flowable is subscribed, and each new subscription sends it again.
 * Callers build the body, so its content type and fields are set outside this interface.
 */
package com.android.aidraw.viva.network;

import com.android.aidraw.viva.greendao.bean.SubscriptionStyleBuyBean;
import com.android.aidraw.viva.network.bean.APDMGenerateImageBean;
import com.android.aidraw.viva.network.bean.APDownloadImageBean;
import com.android.aidraw.viva.network.bean.AccessTokenBean;
import com.android.aidraw.viva.network.bean.CurrencyBean;
import com.android.aidraw.viva.network.bean.HomeBannerBean;
import com.android.aidraw.viva.network.bean.HomeRecyclerBean;
import com.android.aidraw.viva.network.bean.LoadingTimeBean;
import com.android.aidraw.viva.network.bean.LoginBean;
import com.android.aidraw.viva.network.bean.PayStatusBean;
import com.android.aidraw.viva.network.bean.PrepayIdBean;
import com.android.aidraw.viva.network.bean.PromptBean;
import com.android.aidraw.viva.network.bean.ReportAiRecordBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Api {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path: with a
     * base path of /p/ it becomes /p/api/v1/user/androidLogin, while every slash-led path below
     * resolves from the host root.
     */
    @POST("api/v1/user/androidLogin")
    Flowable<LoginBean> getLoginData(@Body RequestBody body);

    @POST("/v1/openapi/generatePictureV2")
    Flowable<APDMGenerateImageBean> getGenerateImageResult(@Body RequestBody body);

    @POST("/v1/openapi/getPicture")
    Flowable<APDownloadImageBean> downloadImageResult(@Body RequestBody body);

    @POST("/api/v1/painting/getPaintingAccessToken")
    Flowable<AccessTokenBean> getAccessToken(@Body RequestBody body);


    @POST("/api/v1/painting/reportAiPaintingRecord")
    Flowable<ReportAiRecordBean> getReportAiPaintingRecord(@Body RequestBody body);

    @POST("/api/v1/painting/latestPageList")
    Flowable<HomeRecyclerBean> getLatestPage(@Body RequestBody body);

    @POST("/api/v1/painting/pickList")
    Flowable<HomeBannerBean> getPickList(@Body RequestBody body);

    @POST("/api/v1/painting/promptList")
    Flowable<PromptBean> getPromptList(@Body RequestBody body);

    @POST("/api/v1/user/memberInfoListByStyle")
    Flowable<SubscriptionStyleBuyBean> getStyleBuyData(@Body RequestBody body);

    @POST("/api/v1/order/wechatPay")
    Flowable<PrepayIdBean> getWeChatPrepayId(@Body RequestBody body);

    @POST("/api/v1/order/payStatus")
    Flowable<PayStatusBean> getPayStatus(@Body RequestBody body);

    /**
     * Shares the LoginBean response type with androidLogin and userInfo, so a change to LoginBean
     * affects how all three responses parse.
     */
    @POST("/api/v1/user/loginByAccount")
    Flowable<LoginBean> getAccountLoginData(@Body RequestBody body);

    @POST("/api/v1/painting/userLoadingTime")
    Flowable<LoadingTimeBean> getUserLoadingTime(@Body RequestBody body);

    @POST("/api/v1/user/userInfo")
    Flowable<LoginBean> getUserInfo(@Body RequestBody body);

    @POST("/api/v1/user/getCommonPheromoneList")
    Flowable<CurrencyBean> getCurrencyData(@Body RequestBody body);


}
