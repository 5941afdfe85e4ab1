/*
 * Runs one image-generation job as WorkManager work. It reads the JSON params, inlines any
 * reference picture as Base64, stores a task row in Realm, and returns a future that the
 * generation chain completes later. generateImage fetches an access token with retries, submits
 * params to obtain a pictureId, then polls the download call on a 4-second countdown until the
 * server reports success or failure. Each ending updates the Realm row keyed by the work id and
 * sends reportResult and a result event.
 */
package com.android.aidraw.viva.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.constant.AppEvent;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.greendao.bean.APImageTask;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.APDownloadImageBean;
import com.android.aidraw.viva.network.bean.AccessTokenBean;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class APImageGenerateWorker extends ListenableWorker {

    private static final String TAG = "APImageGenerateWorker";
    /**
     * A UUID with its hyphens removed, giving 32 hex characters. It is sent with both the opening
     * report and reportResult so the two records match.
     */
    private String processId;
    String userPrompt;
    /**
     * JSON request body. After startWork, a given refPic holds Base64 image data instead of a file
     * path.
     */
    String params;
    /**
     * The work id as text; status updates find the row by getId().toString(), which yields the
     * same value.
     */
    private String taskId;
    /**
     * Remaining token retries. The count is shared across calls and reset to 5 after a success or
     * after giving up.
     */
    int retryTimes = 5;
    private int userLoadingTime;
    /**
     * Text of the params' model key. When the key is missing this becomes "null", which sends
     * result events down the 0 branch.
     */
    private String model;
    int type = 0;

    public APImageGenerateWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Milliseconds from receiving the pictureId to the first download poll, and between later
     * polls.
     */
    long timerLength = 4000;

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {

        Data inputData = getInputData();

        type = inputData.getInt("type",0);
        params = inputData.getString("params");
        // String.valueOf turns a missing refPic key into the text "null", which skips the
        // replacement below.
        HashMap<String, Object> paramsForPicture = GsonUtils.jsonToMap(params);
        String refPic = String.valueOf(paramsForPicture.get("refPic"));
        if(!refPic.equals("null")){
            // Decodes the file at that path and swaps the path for the image's Base64 text. params
            // is then reserialized, so the submit request and both reports carry the image data.
            paramsForPicture.put("refPic",BitmapUtils.bitmapToBase64(BitmapFactory.decodeFile(refPic)));
            params = GsonUtils.toJson(paramsForPicture);
        }
        userPrompt = inputData.getString("userPrompt");


        int loginId = RXSPTool.getInt(MyApp.getContext(), "loginId");

        processId = UUID.randomUUID().toString().replaceAll("-", "");

        userLoadingTime = RXSPTool.getInt(MyApp.getContext(), "userLoadingTime");
        model = String.valueOf(paramsForPicture.get("model"));
        // Opening report. The current time goes in the ninth argument here, but in the second
        // argument in reportResult.
        NetUtil.getReportAiPaintingRecord(MyApp.getContext(), "", "", "", model, userLoadingTime+"", params, "0", Utils.getCurrentTime(), processId);
        taskId = getId().toString();

        // Stores the row with the prompt and an author label, for example loginId 42 gives "@42".
        // The transaction runs asynchronously, so startWork does not wait for it.
        APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
            APImageTask task = new APImageTask(taskId);
            task.setPrompt(userPrompt);
            task.setAuthor("@" + loginId);
            realm.copyToRealmOrUpdate(task);

            EventBus.getDefault().post(new AppEvent(100000));
        });

        // Returned at once. WorkManager treats the work as running until one of the callbacks
        // below sets this future.
        SettableFuture<Result> future = SettableFuture.create();
        generateImage(new APImageOperationCallback<APImageTask>() {
            @Override
            public void onSuccess(APImageTask task) {

                EventBus.getDefault().post(new AppEvent(100000));
                Data data = new Data.Builder()
                        .putString("taskId", task.getTaskId())
                        .build();

                reportResult("0","");

                // Result channel by model: "4.0" sends 1, "5.0" sends 2, and any other value sends
                // 0. The next argument is 0 on success and 1 on failure.
                if(model.equals("4.0")){
                    EventStorage.sendDRAW_PHOTO_RESULT(MyApp.getContext(),1,0);
                }else  if(model.equals("5.0")){
                    EventStorage.sendDRAW_PHOTO_RESULT(MyApp.getContext(),2,0);
                }else{
                    EventStorage.sendDRAW_PHOTO_RESULT(MyApp.getContext(),0,0);

                }
                future.set(Result.success(data));

            }

            @Override
            public void onFailed(int code, String message, String taskId) {
                EventBus.getDefault().post(new AppEvent(100000));

                // Failure output keeps the code under status, along with the message and the task
                // id.
                Data data = new Data.Builder()
                        .putString("message", message)
                        .putInt("status", code)
                        .putString("taskId", taskId)
                        .build();
                reportResult(String.valueOf(code), message);
                if(model.equals("4.0")){
                    EventStorage.sendDRAW_PHOTO_RESULT(MyApp.getContext(),1,1,"code:"+code+" message:"+message);
                }else  if(model.equals("5.0")){
                    EventStorage.sendDRAW_PHOTO_RESULT(MyApp.getContext(),2,1,"code:"+code+" message:"+message);
                }else{
                    EventStorage.sendDRAW_PHOTO_RESULT(MyApp.getContext(),0,1,"code:"+code+" message:"+message);
                }

                future.set(Result.failure(data));
            }
        });

        return future;
    }

    /**
     * Closing record for this run, with the same model, loading time, params and processId as the
     * opening report, plus the outcome code and message.
     */
    public void reportResult(String code, String message) {
        NetUtil.getReportAiPaintingRecord(MyApp.getContext(), Utils.getCurrentTime(), code, message, model, userLoadingTime+"", params, "0", "", processId);
    }

    /**
     * Chains the token fetch, the submit with params and the download polling. Each failure step
     * marks the row 4 and passes code, message and taskId to callback.onFailed.
     */
    public void generateImage(APImageOperationCallback<APImageTask> callback) {
        getAccessToken(new APImageOperationCallback<String>() {

            @Override
            public void onSuccess(final String token) {
                NetUtil.dealGenerateImageResponse( params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String pictureId) {

                        // The row is marked 1 once submitting params returned a pictureId.
                        APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                            APImageTask task = realm.where(APImageTask.class).equalTo("taskId", getId().toString()).findFirst();
                            task.setStatus(1);
                        });

                        //倒计时

                        CountDownTimer timer=new CountDownTimer(timerLength,1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Logs the seconds left, rounded up: 3999 ms prints 4, and 999 ms
                                // prints 1.
                                Log.d(TAG, "onTick: 倒计时" + (millisUntilFinished / 1000 + 1));
                            }

                            @Override
                            public void onFinish() {
                                NetUtil.downloadImage(token, pictureId, new RequestCallBack<APDownloadImageBean.Result>() {
                                    @Override
                                    public void onSuccess(APDownloadImageBean.Result result) {
                                        if (result != null && result.generateStatus == 3) {

                                            APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                                                APImageTask task = realm.where(APImageTask.class).equalTo("taskId", getId().toString()).findFirst();
                                                task.setStatus(3);

                                                // The decoded picture is saved to a file inside the
                                                // same transaction, so status 3 and the image path
                                                // are written together.
                                                byte[] imageBytes = Base64.decode(result.picture, Base64.DEFAULT);

                                                // 保存 byte[] 数据到文件
                                                task.setMagePath(Utils.saveImageBytesToFile(MyApp.getContext(), imageBytes));
                                                // Runs inside the transaction body, so startWork
                                                // reads task.getTaskId() on the managed row before
                                                // the commit.
                                                callback.onSuccess(task);
                                            });

                                            cancel();
                                        } else if (result != null && result.generateStatus == 4) {
                                            APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                                                APImageTask task = realm.where(APImageTask.class).equalTo("taskId", getId().toString()).findFirst();
                                                task.setStatus(4);
                                                task.setErrorMessage("生成失败");
                                            });
                                            // Uses the fixed code 4. Unlike the success path, this
                                            // callback runs outside the transaction.
                                            callback.onFailed(4, "生成失败", taskId);
                                            cancel();

                                        } else if (!isStopped()) {
                                            // still generating, queued or no answer yet: poll
                                            // again after another countdown, unless the work was
                                            // stopped
                                            start();
                                        }
                                    }

                                    @Override
                                    public void onFail(int code, String message) {
                                        // A polling error ends the job, and the row is marked 4
                                        // with the error message.
                                        callback.onFailed(code, message, taskId);
                                        APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                                            APImageTask task = realm.where(APImageTask.class).equalTo("taskId", getId().toString()).findFirst();
                                            task.setStatus(4);
                                            task.setErrorMessage(message);
                                        });

                                    }
                                });
                            }
                        }.start();

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Submit failed, so there is no pictureId and polling never starts.
                        APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                            APImageTask task = realm.where(APImageTask.class).equalTo("taskId", getId().toString()).findFirst();
                            task.setStatus(4);
                            task.setErrorMessage(message);
                        });
                        callback.onFailed(code, message,taskId);
                    }
                });
            }

            @Override
            public void onFailed(int code, String message, String taskId) {
                APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                    APImageTask task = realm.where(APImageTask.class).equalTo("taskId", getId().toString()).findFirst();
                    task.setStatus(4);
                    task.setErrorMessage(message);
                });

                callback.onFailed(code,message,taskId);
            }
        });

    }

    /**
     * Requests a token and retries on failure by calling itself. Starting from 5, this makes six
     * requests in all: five failures drop the count from 5 to 0, and the sixth failure takes the
     * else branch, which resets the count and reports failure.
     */
    public void getAccessToken(APImageOperationCallback<String> callback){
        RequestCallBack<AccessTokenBean> requestCallBack = new  RequestCallBack<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean token) {
                // Passes on only the token string, and resets the count so a later call gets the
                // full retry budget.
                callback.onSuccess(token.result.accessToken);
                retryTimes = 5;
            }

            @Override
            public void onFail(int code, String message) {
                if (retryTimes > 0) {
                    retryTimes--;
                    getAccessToken(callback);
                } else {
                    retryTimes = 5;
                    callback.onFailed(code, message,taskId);
                }
            }
        };
        NetUtil.getAccessToken(MyApp.getContext(),requestCallBack);
    }
}
