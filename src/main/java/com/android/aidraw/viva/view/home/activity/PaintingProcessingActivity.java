/*
 * Shows a waiting screen while a picture is produced, and setIsVipRequest picks one of three
 * paths. When a freeImgName is given, a 2-second timer saves a bundled mipmap image as a finished
 * Realm task and opens PaintingsDetailsActivity. For VIP users, the activity waits for a
 * server-supplied delay through handler and runnable, then getRequestPicture sends one of three
 * requests chosen by model and opens the details screen with the task id. For everyone else, a
 * random 4 to 6 second timer swaps in a paywall layout and plays an SVGA animation that opens the
 * subscription screen after its second repeat. If onActivityResult later gets CLOSE_PAY_REFRESH
 * and the user is now VIP, the VIP path is started again.
 */
package com.android.aidraw.viva.view.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.constant.AppEvent;
import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.ActivityPaintingProcessingBinding;
import com.android.aidraw.viva.greendao.bean.APImageTask;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.LoadingTimeBean;
import com.android.aidraw.viva.util.APImageWorkerCallback;
import com.android.aidraw.viva.util.APImageWorkerManager;
import com.android.aidraw.viva.util.APRealm;
import com.android.aidraw.viva.util.BitmapUtils;
import com.android.aidraw.viva.util.Loger;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.UIUtils;
import com.android.aidraw.viva.view.home.dialog.PictureProcessReturnDialog;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;

public class PaintingProcessingActivity extends BaseActivity<ActivityPaintingProcessingBinding> implements View.OnClickListener {

    private static final String TAG = "PaintingProcessingActiv";

    /**
     * Name of a mipmap resource. When it is non-null and non-empty it selects the free path in
     * both setIsVipRequest and cancelTimer.
     */
    private String freeImgName;

    private String freeDescribe;

    /**
     * Defaults to -1 when not passed. In getRequestPicture, 4 selects petChange, 5 selects
     * interdimensional, and any other value, -1 included, selects generateImage.
     */
    private int model;

    private String countInstructions;

    /**
     * Resource id of a randomly chosen icon, set only on the non-VIP path; it is shown in falseImg
     * and handed to PictureProcessReturnDialog.
     */
    private int imgDialog;

    private long noVipCountDown;

    /**
     * Stays true until the paywall animation has repeated twice. While it is true, the back key
     * falls through to default handling and clicks on vipBtnLayout do nothing.
     */
    private boolean isNoVipAnimation = true;

    /**
     * Counts onRepeat calls of the paywall animation; the value 2 ends the animation.
     */
    private int noVipBtnAnimation;

    private FalseCountDownTimer falseCountDownTimer;

    private String userPrompt;

    private String generatePrompt;

    private int proportion;

    private String refPic;

    private float refPicFactor;

    private int style;

    private int hairColor;

    private int identityId;

    private ArrayList<Integer> orna;

    /**
     * Set to something other than -1 only by the second overload of getIntentClass. After the
     * animation it picks the page passed to SubscriptionActivity, and -1 falls back to 5.
     */
    private int subscriptionPage;


    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, which
     * is the main thread, so runnable touches views safely.
     */
    Handler handler = new Handler();

    /**
     * Posted by getLoadingTime once the server delay is known; it shows processingContentTv again
     * and then starts the generation request.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.processingContentTv.setVisibility(View.VISIBLE);
            getRequestPicture();
        }
    };

    /**
     * Each overload writes only its own extras, and initView reads every key, so an absent int
     * becomes -1, an absent string null and an absent refPicFactor -1.
     */
    public static void getIntentClass(Activity activity, String userPrompt, String generatePrompt, int proportion, int model, String refPic, float refPicFactor) {
        Intent intent = new Intent(activity, PaintingProcessingActivity.class);
        intent.putExtra("userPrompt", userPrompt);
        intent.putExtra("generatePrompt", generatePrompt);
        intent.putExtra("proportion", proportion);
        intent.putExtra("model", model);
        intent.putExtra("refPic", refPic);
        intent.putExtra("refPicFactor", refPicFactor);
        intent.putExtra("subscriptionPage", -1);
        activity.startActivity(intent);
    }

    public static void getIntentClass(Activity activity, String userPrompt, String generatePrompt, int proportion, int model, String refPic, float refPicFactor, int subscriptionPage) {
        Intent intent = new Intent(activity, PaintingProcessingActivity.class);
        intent.putExtra("userPrompt", userPrompt);
        intent.putExtra("generatePrompt", generatePrompt);
        intent.putExtra("proportion", proportion);
        intent.putExtra("model", model);
        intent.putExtra("refPic", refPic);
        intent.putExtra("refPicFactor", refPicFactor);
        intent.putExtra("subscriptionPage", subscriptionPage);
        activity.startActivity(intent);
    }

    /**
     * Carries the style, hairColor, identityId and orna values that the model 4 branch of
     * getRequestPicture passes to petChange.
     */
    public static void getIntentClass(Activity activity, String refPic, int style, int hairColor, int identityId, ArrayList<Integer> orna, int model) {
        Intent intent = new Intent(activity, PaintingProcessingActivity.class);
        intent.putExtra("style", style);
        intent.putExtra("refPic", refPic);
        intent.putExtra("hairColor", hairColor);
        intent.putExtra("identityId", identityId);
        intent.putExtra("model", model);
        intent.putIntegerArrayListExtra("orna", orna);
        activity.startActivity(intent);
    }

    /**
     * Passes only refPic and model, which is all the model 5 branch reads besides the token.
     */
    public static void getIntentClass(Activity activity, String refPic, int model) {
        Intent intent = new Intent(activity, PaintingProcessingActivity.class);
        intent.putExtra("refPic", refPic);
        intent.putExtra("model", model);
        activity.startActivity(intent);
    }

    /**
     * Starts the free path; model is left at -1 because the free timer never sends a request.
     */
    public static void getIntentClass(Activity activity, String freeImgName, String freeDescribe, String countInstructions) {
        Intent intent = new Intent(activity, PaintingProcessingActivity.class);
        intent.putExtra("freeImgName", freeImgName);
        intent.putExtra("freeDescribe", freeDescribe);
        intent.putExtra("countInstructions", countInstructions);
        activity.startActivity(intent);
    }

    /**
     * With no extras, freeImgName is null, so the VIP or non-VIP path runs with model -1 and null
     * prompts.
     */
    public static void getIntentClass(Activity activity) {
        Intent intent = new Intent(activity, PaintingProcessingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityPaintingProcessingBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityPaintingProcessingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        freeImgName = intent.getStringExtra("freeImgName");
        freeDescribe = intent.getStringExtra("freeDescribe");
        // The -1 defaults here mark values the caller did not send; getRequestPicture passes them
        // on unchanged.
        model = intent.getIntExtra("model", -1);
        countInstructions = intent.getStringExtra("countInstructions");
        userPrompt = intent.getStringExtra("userPrompt");
        generatePrompt = intent.getStringExtra("generatePrompt");
        proportion = intent.getIntExtra("proportion", -1);
        refPic = intent.getStringExtra("refPic");
        refPicFactor = intent.getFloatExtra("refPicFactor", -1);
        style = intent.getIntExtra("style", -1);
        hairColor = intent.getIntExtra("hairColor", -1);
        identityId = intent.getIntExtra("identityId", -1);
        subscriptionPage = intent.getIntExtra("subscriptionPage", -1);
        orna = intent.getIntegerArrayListExtra("orna");
        binding.returnImg.setOnClickListener(this);
        binding.vipBtnLayout.setOnClickListener(this);
        // The paywall views stay hidden until FalseCountDownTimer.onFinish reveals them.
        binding.noVipLayout.setVisibility(View.INVISIBLE);
        binding.vipBtnLayout.setVisibility(View.GONE);
        EventStorage.sendDRAW_PROCESSING_SHOW(this);
        setIsVipRequest();
    }


    /**
     * The free case is tested first, so it wins even for a VIP user. The free path hides returnImg
     * and runs freeShowTimer. The VIP path shows returnImg and fetches the wait time. The non-VIP
     * path starts a simulated countdown.
     */
    public void setIsVipRequest() {
        if (freeImgName != null && freeImgName.length() > 0) {
            binding.processingContentTv.setVisibility(View.GONE);
            freeShowTimer.start();
            binding.returnImg.setVisibility(View.GONE);
        } else {
            if (MyApp.isVIP(PaintingProcessingActivity.this)) {
                getLoadingTime();
                binding.returnImg.setVisibility(View.VISIBLE);
            } else {
                binding.processingContentTv.setVisibility(View.GONE);
                imgDialog = getImgDialog();
                // Loads the same random icon that returnDialogShow later passes to the return
                // dialog.
                Glide.with(PaintingProcessingActivity.this).load(imgDialog).into(binding.falseImg);
                ThreadLocalRandom random = ThreadLocalRandom.current();
                // The upper bound is exclusive, so seconds is 4, 5 or 6 and the simulated wait is
                // 4000 to 6000 ms.
                int seconds = random.nextInt(4, 7);
                // For example, seconds = 5 gives a 5000 ms timer that fires onFinish once.
                noVipCountDown = seconds * 1000;
                falseCountDownTimer = new FalseCountDownTimer(noVipCountDown);
                falseCountDownTimer.start();
            }
        }
    }


    /**
     * On success, loadTime is stored under userLoadingTime and used as the delay; for example,
     * loadTime 3 posts runnable after 3000 ms, and the 1000L keeps the product a long. On failure,
     * 0 is stored and runnable is posted with no delay, so generation still starts.
     */
    private void getLoadingTime() {
        addSubscribe(NetUtil.getUserLoadingTime(mActivity, new RequestCallBack<LoadingTimeBean>() {
            @Override
            public void onSuccess(LoadingTimeBean data) {
                RXSPTool.putInt(mActivity, "userLoadingTime", data.result.loadTime);
                binding.processingContentTv.setVisibility(View.GONE);
                handler.postDelayed(runnable, data.result.loadTime * 1000L);
            }

            @Override
            public void onFail(int code, String msg) {
                RXSPTool.putInt(mActivity, "userLoadingTime", 0);
                binding.processingContentTv.setVisibility(View.GONE);
                handler.postDelayed(runnable, 0);
            }
        }));
    }


    /**
     * 请求图片生成
     */
    private void getRequestPicture() {
        // The access token is read from preferences for every request; all three branches send it.
        String token = RXSPTool.getString(PaintingProcessingActivity.this, "accessToken");
        if (model == 4) {
            // The callback here is repeated in the other two branches. On success it opens the
            // details screen with the task id and finishes, but only if the activity is not
            // already finishing.
            APImageWorkerManager.getInstance().petChange(token, refPic, style,
                    hairColor, identityId, orna, new APImageWorkerCallback<APImageTask>() {
                        @Override
                        public void onSuccess(APImageTask task) {
                            if (!isFinishing()) {
                                PaintingsDetailsActivity.getIntentClass(PaintingProcessingActivity.this, task.getTaskId(), 0);
                                finish();
                            }
                        }

                        @Override
                        public void onFailed(int code, String message, String tag) {
                            // onFailed compares tag with the literal Too_many_tasks and only shows
                            // a toast in that case. Any other tag is passed to the details screen
                            // in place of a task id. finish() runs in every failure case.
                            if (tag.equals("Too_many_tasks")) {
                                Toast.makeText(mContext, R.string.当前处理中的任务过多请稍后再试, Toast.LENGTH_SHORT).show();
                            } else {
                                if (!isFinishing()) {
                                    PaintingsDetailsActivity.getIntentClass(PaintingProcessingActivity.this, tag, 0);
                                }
                            }
                            finish();
                        }
                    });
        } else if (model == 5) {
            // Same success and failure handling as the model 4 branch, but only refPic goes with
            // the token.
            APImageWorkerManager.getInstance().interdimensional(token, refPic, new APImageWorkerCallback<APImageTask>() {
                @Override
                public void onSuccess(APImageTask task) {
                    if (!isFinishing()) {
                        PaintingsDetailsActivity.getIntentClass(PaintingProcessingActivity.this, task.getTaskId(), 0);
                        finish();
                    }
                }

                @Override
                public void onFailed(int code, String message, String tag) {
                    if (tag.equals("Too_many_tasks")) {
                        Toast.makeText(mContext, R.string.当前处理中的任务过多请稍后再试, Toast.LENGTH_SHORT).show();
                    } else {
                        if (!isFinishing()) {
                            PaintingsDetailsActivity.getIntentClass(PaintingProcessingActivity.this, tag, 0);
                        }
                    }
                    finish();
                }
            });
        } else {
            // Every model other than 4 and 5 lands here, with the prompt, proportion and
            // reference-picture fields from the first two overloads.
            APImageWorkerManager.getInstance().generateImage(token, userPrompt, generatePrompt, proportion, model, refPic, refPicFactor, new APImageWorkerCallback<APImageTask>() {
                @Override
                public void onSuccess(APImageTask task) {
                    if (!isFinishing()) {
                        PaintingsDetailsActivity.getIntentClass(PaintingProcessingActivity.this, task.getTaskId(), 0);
                        finish();
                    }
                }

                @Override
                public void onFailed(int code, String message, String tag) {
                    if (tag.equals("Too_many_tasks")) {
                        Toast.makeText(mContext, R.string.当前处理中的任务过多请稍后再试, Toast.LENGTH_SHORT).show();
                    } else {
                        if (!isFinishing()) {
                            PaintingsDetailsActivity.getIntentClass(PaintingProcessingActivity.this, tag, 0);
                        }
                    }
                    finish();
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // Both clicks log DRAW_PROCESSING_CLICK, with 1 for return and 0 for the VIP button.
        switch (v.getId()) {
            case R.id.returnImg:
                EventStorage.sendDRAW_PROCESSING_CLICK(this, 1);
                returnDialogShow();
                break;

            case R.id.vipBtnLayout:
                EventStorage.sendDRAW_PROCESSING_CLICK(this, 0);
                // The VIP button opens the subscription screen only after the animation has
                // finished its two repeats, and then always with page 5, not subscriptionPage.
                if (!isNoVipAnimation) {
                    SubscriptionActivity.getIntentClass(PaintingProcessingActivity.this, 5);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    /**
     * Re-checks the same conditions as setIsVipRequest to decide which timer or callback to stop.
     * The null checks cover a timer or handler that was never created.
     */
    private void cancelTimer() {
        if (freeImgName != null && freeImgName.length() > 0) {
            freeShowTimer.cancel();
        } else {
            if (MyApp.isVIP(PaintingProcessingActivity.this)) {
                if (handler != null) handler.removeCallbacks(runnable);
            } else {
                if (falseCountDownTimer != null) falseCountDownTimer.cancel();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // While the animation is still running, back keeps its default behavior. Afterwards
            // back opens the return dialog and the event is consumed by returning true.
            if (isNoVipAnimation) return super.onKeyDown(keyCode, event);
            else returnDialogShow();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A VIP user simply leaves. Others get a custom popup sized to the screen width minus 15dp
     * that neither back nor an outside touch can dismiss.
     */
    public void returnDialogShow() {
        if (MyApp.isVIP(PaintingProcessingActivity.this)) {
            finish();
        } else {
            XPopup.Builder builder = new XPopup.Builder(PaintingProcessingActivity.this);
            builder.isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .popupWidth(Constant.SCREEN_WIDTH - UIUtils.dip2Px(15))
                    .maxWidth(Constant.SCREEN_WIDTH - UIUtils.dip2Px(15))
                    .asCustom(new PictureProcessReturnDialog(PaintingProcessingActivity.this, imgDialog)).show();
        }
    }

    private int getImgDialog() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // The upper bound is exclusive, so iconNumber is 1 to 5; for example, 3 gives the name
        // false_processing_dialog_icon3.
        int iconNumber = random.nextInt(1, 6);
        String imgName = "false_processing_dialog_icon" + iconNumber;
        // getIdentifier returns 0 when no mipmap with that name exists.
        return getResources().getIdentifier(imgName, "mipmap", getPackageName());
    }


    /**
     * 播放svga动画
     */
    private void showPaySvga() {
        SVGAParser parser = new SVGAParser(this);
        // Decoding from assets completes asynchronously. If it fails, onError does nothing, so the
        // button never unlocks because isNoVipAnimation stays true.
        parser.decodeFromAssets("svga/process_no_vip_btn.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                binding.paySvgaImg.setImageDrawable(drawable);
                binding.paySvgaImg.startAnimation();
                //设置图片的拉伸方式
                drawable.setScaleType(ImageView.ScaleType.FIT_XY);
                binding.paySvgaImg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onRepeat() {
                        // 动画播放两轮后停止并打开订阅页
                        noVipBtnAnimation++;
                        // On the second repeat the animation is paused, the VIP button and back
                        // dialog are unlocked, and the subscription screen opens.
                        if (noVipBtnAnimation == 2) {
                            isNoVipAnimation = false;
                            binding.paySvgaImg.pauseAnimation();
                            if (subscriptionPage != -1) {
                                SubscriptionActivity.getIntentClass(PaintingProcessingActivity.this, subscriptionPage);
                            } else {
                                SubscriptionActivity.getIntentClass(PaintingProcessingActivity.this, 5);
                            }
                        }
                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> file) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only CLOSE_PAY_REFRESH is handled, and only if the user is VIP now. The processing views
        // are restored, and setIsVipRequest then takes the VIP branch, since this path is reached
        // only without freeImgName.
        if (requestCode == SubscriptionActivity.CLOSE_PAY_REFRESH && MyApp.isVIP(PaintingProcessingActivity.this)) {
            binding.noVipLayout.setVisibility(View.GONE);
            binding.vipBtnLayout.setVisibility(View.GONE);
            binding.processingGif.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            setIsVipRequest();
        }
    }


    /**
     * 非会员模拟生图进度条计时器
     */
    private class FalseCountDownTimer extends CountDownTimer {

        /**
         * Ticks every 1000 ms, but onTick is empty, so only onFinish has any effect.
         */
        public FalseCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }


        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Skips the view swap if the activity is already closing when the countdown ends.
            if (!isFinishing()) {
                binding.processingGif.setVisibility(View.GONE);
                binding.titleLayout.setVisibility(View.GONE);
                binding.noVipLayout.setVisibility(View.VISIBLE);
                binding.vipBtnLayout.setVisibility(View.VISIBLE);
                // Playing the animation is the only thing that leads to isNoVipAnimation becoming
                // false.
                showPaySvga();
            }
        }
    }


    /**
     * 免费图片：计时结束后保存图片并跳转详情页
     */
    private CountDownTimer freeShowTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks once per second during the 2000 ms wait and only logs the remaining time.
            Loger.d(TAG, "onTick: 倒计时：" + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // freeImgName is resolved as a mipmap in this package, decoded to a Bitmap and saved
            // through BitmapUtils, which returns the path stored in the task.
            int resId = getResources().getIdentifier(freeImgName, "mipmap", getPackageName());
            Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), resId);
            String bitmapPath = BitmapUtils.saveBitmapToProcess(PaintingProcessingActivity.this, sourceBitmap);
            int userId = RXSPTool.getInt(mContext, "loginId");
            // The current time in milliseconds serves as the task id. The same string keys the
            // Realm record and is passed to the details screen.
            String taskId = System.currentTimeMillis() + "";
            // The task is written on the background Realm thread with status 3, the saved path,
            // the description and the free marker from the intent, and the author "@" plus the
            // stored loginId.
            APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                APImageTask upLoadingTask = new APImageTask(taskId);
                upLoadingTask.setStatus(3);
                upLoadingTask.setMagePath(bitmapPath);
                upLoadingTask.setPrompt(freeDescribe);
                upLoadingTask.setFreeOrNot(countInstructions);
                upLoadingTask.setAuthor("@" + userId);
                // copyToRealmOrUpdate replaces any existing record with the same taskId instead of
                // failing.
                realm.copyToRealmOrUpdate(upLoadingTask);
            });
            EventBus.getDefault().post(new AppEvent(100000));
            // The details screen is opened right after the write is queued, and the activity
            // finishes so back does not return here.
            PaintingsDetailsActivity.getIntentClass(PaintingProcessingActivity.this, taskId, 0);
            finish();
        }

    };
}
