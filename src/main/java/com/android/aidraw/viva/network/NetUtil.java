/*
 * Wraps two HTTP services: a backend whose requests are signed, and an image service that takes
 * unsigned JSON. Each backend method starts from getPublicParameter and adds a token, either the
 * stored one or the literal "login", plus its own fields. It then signs the sorted map with
 * SignUtils, serializes it with GsonUtils and posts it through a freshly built Api. A reply code
 * of 200 goes to RequestCallBack.onSuccess, and any other code goes to onFail. Login, user-info,
 * access-token and config replies are also written back into the same local storage that later
 * calls read the token from.
 */
package com.android.aidraw.viva.network;

import android.content.Context;

import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.greendao.bean.SubscriptionStyleBuyBean;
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
import com.android.aidraw.viva.util.DeviceIdUtil;
import com.android.aidraw.viva.util.GsonUtils;
import com.android.aidraw.viva.util.Loger;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.RxUtils;
import com.android.aidraw.viva.util.SignUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static helpers for two HTTP services: the signed backend (getApi) and the image service
 * (getImageApi). Each backend call builds a sorted parameter map, signs it, posts it as JSON and
 * passes the reply code on to RequestCallBack.
 */
public class NetUtil {

    /**
     * Tag passed to Loger.e when a backend call fails; the image-service calls do not log.
     */
    private static final String TAG = "NetUtil";

    /**
     * okHttpClient
     *
     * @return okHttpClient
     */
    public static OkHttpClient getClient() {
        // A new client is built on every call, so each Api from getApi gets its own connection
        // pool; all three timeouts are 60 seconds and failed connections are retried.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS).build();
    }

    /**
     * 获取 retrofit
     *
     * @return
     */
    public static Retrofit getRetrofit() {
        // The base URL comes from the system property viva.backend.url when it is set, else the
        // default; Gson parses reply bodies into the bean types, and the RxJava 2 adapter lets Api
        // methods return Rx streams.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("viva.backend.url", "https://backend.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build();
    }

    /**
     * @return Interface
     */
    public static Api getApi() {
        // Builds a new Retrofit and OkHttpClient on each call, so every backend request in this
        // class pays that setup cost.
        return getRetrofit().create(Api.class);
    }

    /**
     * 生成 RequestBody
     *
     * @return
     */
    public static RequestBody jsonBody(String strBean) {
        // With no charset in the media type, OkHttp encodes the string as UTF-8 and appends
        // charset=utf-8 to the header.
        return RequestBody.create(MediaType.parse("application/json"), strBean);
    }

    /**
     * 获取 retrofit(绘图)
     *
     * @return
     */
    public static Retrofit getImageRetrofit() {
        // Uses the same converter and call adapter as getRetrofit, but with the image base URL
        // from viva.image.url and the client that forces the JSON header.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("viva.image.url", "https://images.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getImageClient())
                .build();
    }

    /**
     * okHttpClient (绘图)
     *
     * @return okHttpClient
     */
    public static OkHttpClient getImageClient() {
        // Same timeouts as getClient, plus JsonContentTypeInterceptor so every image request
        // carries the JSON Content-Type header.
        return new OkHttpClient.Builder()
                .addInterceptor(new JsonContentTypeInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS).build();
    }

    /**
     * Application interceptor that rewrites each outgoing image request so its Content-Type is
     * exactly application/json;charset=UTF-8; header() replaces any value already present rather
     * than adding a second one.
     */
    public static class JsonContentTypeInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // OkHttp requests are immutable, so a modified copy is built and passed on; proceeding
            // with the original request would send it without this header.
            request = request.newBuilder().header("Content-Type", "application/json;charset=UTF-8").build();
            return chain.proceed(request);
        }
    }

    /**
     * @return Api (绘图)
     */
    public static Api getImageApi() {
        // Same Api interface as getApi, only pointed at the image host; in this class only
        // getGenerateImageResult and downloadImageResult are called on it.
        return getImageRetrofit().create(Api.class);
    }

    /**
     * 生成 RequestBody
     *
     * @return
     */
    public static RequestBody imageJsonBody(String strBean) {
        // Used only for getImageApi requests, whose header is set by JsonContentTypeInterceptor.
        return RequestBody.create(MediaType.parse("Content-Type:application/json;charset=UTF-8"), strBean);
    }

    /**
     * 通用参数,包括（appKey、bundleId、timestamp）
     *
     * @return
     */
    public static SortedMap<String, String> getPublicParameter() {
        // A TreeMap keeps keys in natural String order, so the signer sees fields in a fixed order
        // whatever the insertion order, e.g. appKey, bundleId, timestamp, then token.
        SortedMap<String, String> param = new TreeMap<>();

        // bundleId and timestamp are copied from the device-info map; a key missing there puts a
        // null value, which TreeMap accepts.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        param.put("appKey", "<APP_KEY>");
        param.put("bundleId", deviceInfo.get("bundleId"));
        param.put("timestamp", deviceInfo.get("timestamp"));
        return param;
    }

    /**
     * 创作提示模版
     */
    public static Disposable getEditData(Context context, RequestCallBack<PromptBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        // The stored token is sent as RXSPTool returns it; unlike getHomeBannerData, there is no
        // "login" fallback here.
        String token = RXSPTool.getString(context, "token");
        param.put("token", token);
        //重新生成 sign
        String sign = SignUtils.getRequestSign(param);
        // The sign is computed over every field put so far and added afterwards, so it never
        // covers itself; a field added after this line would go out unsigned.
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        // The subscription is returned so the caller can dispose it. Code 200 calls onSuccess; any
        // other code passes the server's code and message to onFail. Transport errors report -1
        // with the throwable's message, which can be null.
        return getApi().getPromptList(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(promptBean -> {
                    if (promptBean.code == 200) {
                        callBack.onSuccess(promptBean);
                    } else {
                        callBack.onFail(promptBean.code, promptBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * 获取app 登录
     */
    public static Disposable getLogin(Context context, RequestCallBack<LoginBean> callBack) {
        // A second device-info map is read for the login fields, while timestamp and bundleId
        // still come from the map read inside getPublicParameter.
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> param = getPublicParameter();
        param.put("androidId", deviceInfo.get("androidId"));
        param.put("deviceBrand", deviceInfo.get("deviceBrand"));
        // imei1 and imei2 both take the same device value, as do mac1 and mac2 below.
        param.put("imei1", deviceInfo.get("imei"));
        param.put("imei2", deviceInfo.get("imei"));
        param.put("mac1", deviceInfo.get("MAC"));
        param.put("mac2", deviceInfo.get("MAC"));
        param.put("modle", deviceInfo.get("modle"));
        param.put("oaid", deviceInfo.get("OAID"));
        param.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
        param.put("phoneSystem", deviceInfo.get("phoneSystem"));
        param.put("pushId", "");
        param.put("appChannel", deviceInfo.get("appChannel"));
        param.put("appVersion", deviceInfo.get("appVersion"));
        param.put("inviteCode", "");
        // The stored UserOnly value is sent as both openId and stId, and the token field holds the
        // literal "login" because this call is what obtains a token.
        String onlyUserId = RXSPTool.getString(context, "UserOnly");
        param.put("openId", onlyUserId);
        param.put("openType", "0");
        param.put("token", "login");
        param.put("stId", onlyUserId);
        //get curr sign
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getLoginData(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                    if (loginBean.code == 200) {
                        callBack.onSuccess(loginBean);
                        LoginBean.ResultBean login = loginBean.result;
                        //存储token
                        RXSPTool.putString(context, "token", login.token);
                        RXSPTool.putString(context, "vip", login.vip);
                        // endTime is written only when vip is "1"; for any other value the earlier
                        // stored endTime is left as it was. login.vip must be non-null for this
                        // comparison.
                        if (login.vip.equals("1")) {
                            RXSPTool.putString(context, "endTime", login.deadTime);
                        }
                        // loginId is stored as an int taken from userNum, unlike the string fields
                        // above.
                        RXSPTool.putInt(context, "loginId", login.userNum);
                    } else {
                        callBack.onFail(loginBean.code, loginBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * get user info
     */
    public static Disposable getUserInfo(Context context, RequestCallBack<LoginBean> callBack) {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> param = getPublicParameter();
        String token = RXSPTool.getString(context, "token");

        // Only appVersion and the stored token are added to the public fields for this refresh.
        param.put("appVersion", deviceInfo.get("appVersion"));
        param.put("token", token);
        //get curr sign
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getUserInfo(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                    // Same storage writes as getLogin, so a successful refresh replaces token, vip
                    // and loginId, and endTime when vip is "1".
                    if (loginBean.code == 200) {
                        callBack.onSuccess(loginBean);
                        LoginBean.ResultBean login = loginBean.result;
                        //存储token
                        RXSPTool.putString(context, "token", login.token);
                        //存储vip
                        RXSPTool.putString(context, "vip", login.vip);
                        if (login.vip.equals("1")) {
                            RXSPTool.putString(context, "endTime", login.deadTime);
                        }
                        //存储userId
                        RXSPTool.putInt(context, "loginId", login.userNum);
                    } else {
                        callBack.onFail(loginBean.code, loginBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * weChat 预支付单号
     */
    public static Disposable getWeChatPrepay(Context context, String productId, RequestCallBack<PrepayIdBean> callBack) {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        SortedMap<String, String> param = getPublicParameter();
        // Signed fields are the public ones plus token, productId and appVersion; productId goes
        // through exactly as the caller passed it.
        param.put("token", RXSPTool.getString(context, "token"));
        param.put("productId", productId);
        param.put("appVersion", deviceInfo.get("appVersion"));
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getWeChatPrepayId(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(prepayIdBean -> {
                    if (prepayIdBean.code == 200) {
                        // The prepay reply is handed back without anything being stored here.
                        callBack.onSuccess(prepayIdBean);
                    } else {
                        callBack.onFail(prepayIdBean.code, prepayIdBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * 查询支付状态
     */
    public static Disposable getStatus(Context context, RequestCallBack<PayStatusBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        String token = RXSPTool.getString(context, "token");
        // The trade number is read from storage under outTradeNo, so it must have been saved
        // before this call for the query to name a real order.
        String prepayId = RXSPTool.getString(context, "outTradeNo");
        param.put("token", token);
        param.put("outTradeNo", prepayId);
        // type is fixed to "0" for every status query made through this method.
        param.put("type", "0");
        //重新生成 sign
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getPayStatus(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(statusBean -> {
                    if (statusBean.code == 200) {
                        callBack.onSuccess(statusBean);
                    } else {
                        callBack.onFail(statusBean.code, statusBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * 获取 accessToken
     */
    public static Disposable getAccessToken(Context context, RequestCallBack<AccessTokenBean> callBack) {
        //capture device information
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

        SortedMap<String, String> param = getPublicParameter();
        // appChannel and appVersion come from the fresh device-info map; the stored token is sent
        // without an empty check.
        param.put("appChannel", deviceInfo.get("appChannel"));
        param.put("appVersion", deviceInfo.get("appVersion"));
        param.put("token", RXSPTool.getString(context, "token"));
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getAccessToken(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(accessTokenBean -> {
                    if (accessTokenBean.code == 200) {
                        callBack.onSuccess(accessTokenBean);
                        // Stored after onSuccess has run. downloadImage takes the access token as
                        // a parameter rather than reading it from storage.
                        RXSPTool.putString(context, "accessToken", accessTokenBean.result.accessToken);
                    } else {
                        callBack.onFail(accessTokenBean.code, accessTokenBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * 获取 首页轮播 数据
     */
    public static Disposable getHomeBannerData(Context context, RequestCallBack<HomeBannerBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        String token = RXSPTool.getString(context, "token");
        // A null or empty stored token falls back to the literal "login", so this request can be
        // made before any login; e.g. a stored "" is sent as "login".
        if (token != null && token.length() > 0) {
            param.put("token", token);
        } else {
            param.put("token", "login");
        }

        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);
        return getApi().getPickList(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(homeBannerBean -> {
                    if (homeBannerBean.code == 200) {
                        callBack.onSuccess(homeBannerBean);
                    } else {
                        callBack.onFail(homeBannerBean.code, homeBannerBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * 最新首页 页面图集
     *
     * @param pageNum 页码
     */
    public static Disposable getNewestData(int pageNum, Context context, RequestCallBack<HomeRecyclerBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        // pageNum is sent as text with a fixed page size of 10; e.g. pageNum 3 puts "pageNum":"3"
        // and "pageSize":"10" into the signed map.
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", "10");
        String token = RXSPTool.getString(context, "token");
        if (token != null && token.length() > 0) {
            param.put("token", token);
        } else {
            param.put("token", "login");
        }

        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getLatestPage(jsonBody(strBean))
                .compose(RxUtils.rxScheduler()).subscribe(homeResBean -> {
                    if (homeResBean.code == 200) {
                        callBack.onSuccess(homeResBean);
                    } else {
                        callBack.onFail(homeResBean.code, homeResBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * 获取 支付列表
     */
    public static Disposable getPayList(Context context, RequestCallBack<SubscriptionStyleBuyBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        // style is fixed to "1"; the token uses the same "login" fallback as getHomeBannerData.
        param.put("style", "1");
        String token = RXSPTool.getString(context, "token");
        if (token != null && token.length() > 0) {
            param.put("token", token);
        } else {
            param.put("token", "login");
        }
        // countryCode is added before signing, so it is covered by the sign like every other
        // field.
        param.put("countryCode", deviceInfo.get("countryCode"));
        //重新生成 sign
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getStyleBuyData(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(subscriptionStyleBuyBean -> {
                    if (subscriptionStyleBuyBean.code == 200) {
                        callBack.onSuccess(subscriptionStyleBuyBean);
                    } else {
                        callBack.onFail(subscriptionStyleBuyBean.code, subscriptionStyleBuyBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * Builds a fixed three-item product list locally, with no network call, and assigns it to
     * Constant.meList, replacing whatever was there.
     */
    public static void getBuyCommodity() {
        SubscriptionStyleBuyBean bean = new SubscriptionStyleBuyBean();
        List<SubscriptionStyleBuyBean.Result> records = new ArrayList<>();
        SubscriptionStyleBuyBean.Result month = new SubscriptionStyleBuyBean.Result();
        month.name = "月会员";
        month.price = 45.0f;
        month.productId = "com.android.aidraw.viva.Month";
        month.subTitle = "原价¥58";
        month.tag = "";
        month.subHead = "";
        month.content = "¥1.5/天";

        SubscriptionStyleBuyBean.Result season = new SubscriptionStyleBuyBean.Result();
        season.name = "季会员";
        season.price = 68.0f;
        season.productId = "com.android.aidraw.viva.Season";
        season.subTitle = "原价¥138";
        season.tag = "";
        season.subHead = "";
        season.content = "¥0.6/天";

        SubscriptionStyleBuyBean.Result lifelong = new SubscriptionStyleBuyBean.Result();
        lifelong.name = "终身会员";
        lifelong.price = 88.0f;
        lifelong.productId = "com.android.aidraw.viva.Lifelong";
        lifelong.subTitle = "原价¥599";
        lifelong.tag = "";
        lifelong.subHead = "";
        lifelong.content = "";

        // List order is month, season, lifelong; tag and subHead are empty for all three, and
        // content is empty only for the last.
        records.add(month);
        records.add(season);
        records.add(lifelong);
        bean.result = records;

        Constant.meList = bean;
    }


    /**
     * 图片绘制
     */
    public static void dealGenerateImageResponse(String strBean, RequestCallBack<String> callBack) {
        // The caller supplies the finished JSON body, so no public fields or sign are added for
        // the image service. The subscription is not returned, so this request cannot be cancelled
        // by the caller.
        getImageApi().getGenerateImageResult(imageJsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(generateImageBean -> {
                    // This service signals success with the string code "0". Only the first result
                    // entry is passed on, so an empty list throws. Other codes go through
                    // Integer.parseInt, so a non-numeric code also throws, and RxJava 2 routes
                    // either exception to the error consumer.
                    if (generateImageBean.code.equals("0")) {
                        callBack.onSuccess(generateImageBean.result.get(0));
                    } else {
                        callBack.onFail(Integer.parseInt(generateImageBean.code), generateImageBean.message);
                    }
                }, throwable -> callBack.onFail(-1,"网络异常"));
    }

    /**
     * 下载图片
     */
    public static void downloadImage(String accessToken, String pictureId, RequestCallBack<APDownloadImageBean.Result> callBack) {
        // A plain HashMap with only accessToken and pictureId: there are no public fields and no
        // sign, so key order does not matter here.
        HashMap<String, String> param = new HashMap<>();
        param.put("accessToken", accessToken);
        param.put("pictureId", pictureId);
        String strBean = GsonUtils.toJson(param);
        getImageApi().downloadImageResult(imageJsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(downloadBean -> {
                    // Success is the string code "0", as in dealGenerateImageResponse, but here
                    // the whole result object is passed on.
                    if (downloadBean.code.equals("0")) {
                        callBack.onSuccess(downloadBean.result);
                    } else {
                        callBack.onFail(Integer.parseInt(downloadBean.code), downloadBean.message);
                    }
                }, throwable -> callBack.onFail(-1,"网络异常"));
    }

    /**
     * 用户 Ai-绘制上传时间（不带回调）
     */
    public static void getReportAiPaintingRecord(Context context, String endTime, String esCode, String esResult,
                                                 String extra, String loadingTime, String requestParam,
                                                 String requestType, String startTime, String uniqueVal) {
        // Passes a null callback, so the outcome is only visible through the error log on a
        // transport failure.
        getReportAiPaintingRecord(context, endTime, esCode, esResult, extra, loadingTime,
                requestParam, requestType, startTime, uniqueVal, null);
    }

    /**
     * 用户 Ai-绘制上传时间
     */
    public static void getReportAiPaintingRecord(Context context, String endTime, String esCode,
                                                 String esResult, String extra, String loadingTime,
                                                 String requestParam, String requestType, String startTime,
                                                 String uniqueVal, RequestCallBack<ReportAiRecordBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        String token = RXSPTool.getString(context, "token");
        // stId is the stored UserOnly value, the same one getLogin sends as openId.
        String onlyUser = RXSPTool.getString(context, "UserOnly");
        // Timing and request fields are sent exactly as the caller formatted them; sysType is
        // fixed to "1".
        param.put("endTime", endTime);
        param.put("esCode", esCode);
        param.put("esResult", esResult);
        param.put("loadingTime", loadingTime);
        param.put("requestParam", requestParam);
        param.put("requestType", requestType);
        param.put("stId", onlyUser);
        param.put("startTime", startTime);
        param.put("sysType", "1");
        param.put("token", token);
        param.put("uniqueVal", uniqueVal);
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);
        // The subscription is not returned, so a pending report cannot be cancelled.
        getApi().getReportAiPaintingRecord(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(reportAiRecordBean -> {
                    if (reportAiRecordBean.code == 200) {
                        // Every callback use is null-checked because the shorter overload passes
                        // null; transport errors are still logged either way.
                        if (callBack != null) {
                            callBack.onSuccess(reportAiRecordBean);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onFail(reportAiRecordBean.code, reportAiRecordBean.message);
                        }
                    }
                }, throwable -> {
                    if (callBack != null) {
                        callBack.onFail(-1, throwable.getMessage());
                    }
                    Loger.e(TAG, throwable.getMessage());
                });
    }

    /**
     * 查询用户 Ai-绘制时间
     */
    public static Disposable getUserLoadingTime(Context context, RequestCallBack<LoadingTimeBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        String token = RXSPTool.getString(context, "token");
        // Only the public fields and the stored token are signed for this query.
        param.put("token", token);
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);
        return getApi().getUserLoadingTime(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(loadingTimeBean -> {
                    if (loadingTimeBean.code == 200) {
                        callBack.onSuccess(loadingTimeBean);
                    } else {
                        callBack.onFail(loadingTimeBean.code, loadingTimeBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }


    /**
     * 账号登录
     *
     * @param userName
     * @param password
     * @param callBack
     * @return
     */
    public static Disposable getAccountLoginData(Context context, String userName, String password, RequestCallBack<LoginBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        String token = RXSPTool.getString(context, "token");
        param.put("token", token);
        // The credentials are sent under the keys userName and pasword and are included in the
        // signed map.
        param.put("userName", userName);
        param.put("pasword", password);
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getAccountLoginData(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(loginBean -> {
                    // Unlike getLogin, a successful account login stores nothing here; any token
                    // in the reply is left for the caller to handle.
                    if (loginBean.code == 200) {
                        callBack.onSuccess(loginBean);
                    } else {
                        callBack.onFail(loginBean.code, loginBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }


    /**
     * 获取通用配置数据
     *
     * @param callBack
     * @return
     */
    public static Disposable getCurrencyData(Context context, RequestCallBack<CurrencyBean> callBack) {
        SortedMap<String, String> param = getPublicParameter();
        String token = RXSPTool.getString(context, "token");
        if (token != null && token.length() > 0) {
            param.put("token", token);
        } else {
            param.put("token", "login");
        }

        // The configuration entry is selected by the fixed code s26; the token uses the same
        // "login" fallback as getHomeBannerData.
        param.put("code", "s26");
        String sign = SignUtils.getRequestSign(param);
        param.put("sign", sign);
        //生成请求数据
        String strBean = GsonUtils.toJson(param);

        return getApi().getCurrencyData(jsonBody(strBean))
                .compose(RxUtils.rxScheduler())
                .subscribe(currencyBean -> {
                    if (currencyBean.code == 200) {
                        callBack.onSuccess(currencyBean);
                        // str1 + "" turns any value into text, e.g. 1 becomes "1" and null becomes
                        // "null", so isShowAccount is always stored as a string.
                        RXSPTool.putString(context, "isShowAccount", currencyBean.result.str1 + "");
                    } else {
                        callBack.onFail(currencyBean.code, currencyBean.message);
                    }
                }, throwable -> {
                    callBack.onFail(-1, throwable.getMessage());
                    Loger.e(TAG, throwable.getMessage());
                });
    }
}
