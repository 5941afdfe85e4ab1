/*
 * Queues image-generation jobs as WorkManager one-time requests run by APImageGenerateWorker and
 * reports each job's outcome to a caller-supplied callback. Each public entry point builds a
 * parameter map for one kind of job, tagged type 0, 1 or 2. addWorker then moves userPrompt to its
 * own input key, serializes the rest to JSON, enqueues the request and watches its WorkInfo. A
 * shared counter of unfinished jobs rises on enqueue and falls when the work finishes, and every
 * entry point uses it to allow at most two jobs in flight. When a finished job reports no status,
 * the saved task is looked up by taskId in Realm and passed to onSuccess.
 */
package com.android.aidraw.viva.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.greendao.bean.APImageTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APImageWorkerManager {
    private static APImageWorkerManager instance;

    public static APImageWorkerManager getInstance() {
        if (instance == null) {
            synchronized (APImageWorkerManager.class) {
                if (instance == null) {
                    instance = new APImageWorkerManager();
                }
            }
        }
        return instance;
    }

    private APImageWorkerManager() {

    }

    /**
     * Number of enqueued jobs whose work has not yet reached a finished state.
     */
    private int currentTasks = 0;

    private void addWorker(HashMap<String, Object> params, int type, APImageWorkerCallback<APImageTask> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("userPrompt", params.get("userPrompt"));
        // This changes the caller's map, and it keeps userPrompt out of the JSON string so the
        // prompt travels only under its own key.
        params.remove("userPrompt");
        // WorkManager Data holds only primitives, strings and their arrays, so nested values such
        // as petArgs must go in as one JSON string.
        map.put("params", GsonUtils.toJson(params));

        Data data = new Data.Builder()
                .putAll(map)
                .build();

        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(APImageGenerateWorker.class)
                .setInputData(data)
                .build();
        // The count is decremented only by the observer below, once the state is succeeded, failed
        // or cancelled.
        this.currentTasks++;
        WorkManager.getInstance(MyApp.getContext()).enqueue(uploadWorkRequest);
        LiveData<WorkInfo> workInfoLiveData = WorkManager.getInstance(MyApp.getContext()).getWorkInfoByIdLiveData(uploadWorkRequest.getId());
        // observeForever has no lifecycle owner, so the observer stays registered until it removes
        // itself.
        workInfoLiveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                if (workInfo != null && workInfo.getState().isFinished()) {
                    // The work reports nothing more, so the observer and its callback are let go.
                    workInfoLiveData.removeObserver(this);
                    currentTasks--;
                    String taskId = workInfo.getOutputData().getString("taskId");
                    String message = workInfo.getOutputData().getString("message");
                    // A missing status reads as -1 and means success. Any stored status, including
                    // one from failed or cancelled work, goes to onFailed with the output message.
                    int status = workInfo.getOutputData().getInt("status", -1);
                    if (status == -1) {
                        // The lookup runs inside an async transaction on the shared Realm
                        // instance, and the callback is invoked from inside that transaction.
                        APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                            APImageTask task = realm.where(APImageTask.class).equalTo("taskId", taskId).findFirst();
                            if (task != null) {
                                callback.onSuccess(task);
                            } else {
                                // Code 4 is also the code used for the too-many-tasks rejection.
                                callback.onFailed(4, "task not found", taskId);
                            }
                        });
                    } else {
                        callback.onFailed(status, message, taskId);
                    }
                }
            }
        });
    }

    /**
     * @param prompt     关键词
     * @param proportion 尺寸
     * @param model      模型
     * @param refPic     垫图URL
     */
    public void generateImage(String accessToken,
                              String userPrompt,
                              String prompt,
                              int proportion,
                              int model,
                              String refPic,
                              float refPicFactor,
                              APImageWorkerCallback<APImageTask> callback) {
        // With two jobs queued and neither finished, a third call fails at once with code 4 and
        // taskId "Too_many_tasks", and nothing is enqueued.
        if (currentTasks >= 2) {
            callback.onFailed(4, "too many tasks", "Too_many_tasks");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("userPrompt", userPrompt);
        params.put("prompt", prompt);
        params.put("definition", "4");
        params.put("proportion", proportion);
        params.put("model", model);
        // A null or empty refPic leaves out both refPic and refPicFactor.
        if (refPic != null && refPic.length() > 0) {
            params.put("refPic", refPic);
            params.put("refPicFactor", refPicFactor);
        }
        addWorker(params, 0, callback);
    }

    public void petChange(@NonNull String accessToken, @NonNull String refPic,
                          int roleId, @Nullable Integer hairColor, @Nullable Integer identityId,
                          @Nullable List<Integer> ornamentsIds, APImageWorkerCallback<APImageTask> callback) {
        if (currentTasks >= 2) {
            callback.onFailed(4, "too many tasks", "Too_many_tasks");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        // Fixed factor, sent as the string "0.5625" rather than a number.
        params.put("refPicFactor", String.valueOf(0.5625));
        params.put("refPic", refPic);
        params.put("model", 4);
        params.put("userPrompt", "我的宠物变人啦");
        params.put("roleId", roleId);
        HashMap<String, Object> petArgs = new HashMap<>();
        if (null != hairColor) petArgs.put("hairColor", hairColor);
        if (null != identityId) petArgs.put("identityId", identityId);
        // Null values and empty lists are left out, so petArgs is always sent and may be an empty
        // map, which serializes to {}.
        if (null != ornamentsIds && !ornamentsIds.isEmpty()) petArgs.put("ornamentsIds", ornamentsIds);
        params.put("petArgs", petArgs);
        addWorker(params, 1, callback);
    }

    public void interdimensional(@NonNull String accessToken, @NonNull String refPic, APImageWorkerCallback<APImageTask> callback) {
        if (currentTasks >= 2) {
            callback.onFailed(4, "too many tasks", "Too_many_tasks");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken);
        params.put("refPic", refPic);
        params.put("userPrompt", "我的异次元头像");
        params.put("model", 5); //写死5
        addWorker(params, 2, callback);
    }
}
