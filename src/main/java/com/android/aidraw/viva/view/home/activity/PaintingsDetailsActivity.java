/*
 * Shows the details of one painting: either a local generated work loaded from Realm by taskId, or
 * a remote banner or list work passed in as a serialized bean. initView picks the path from the
 * intent extras and fills the views. It also wires click handlers that save, copy the prompt,
 * rename, delete, continue or repaint, most of them gated on MyApp.isVIP. taskId, workSource, the
 * beans and the fields loaded from Realm are shared state that onClick and the listeners read
 * later, so they rely on initView having run first. The EventBus registration in initView is
 * paired with the unregister in onDestroy, and an AppEvent with code 110000 refreshes the VIP
 * overlay.
 */
package com.android.aidraw.viva.view.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.constant.AppEvent;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.ActivityPaintingsDetailsBinding;
import com.android.aidraw.viva.greendao.bean.APImageTask;
import com.android.aidraw.viva.network.bean.HomeBannerBean;
import com.android.aidraw.viva.network.bean.HomeRecyclerBean;
import com.android.aidraw.viva.util.APRealm;
import com.android.aidraw.viva.util.BitmapUtils;
import com.android.aidraw.viva.util.DownLoadSaveImg;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.Utils;
import com.android.aidraw.viva.view.home.dialog.NoFreeQuotaDialog;
import com.android.aidraw.viva.view.home.fragment.GenerateFreeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 绘画 作品详情 页面
public class PaintingsDetailsActivity extends BaseActivity<ActivityPaintingsDetailsBinding> implements View.OnClickListener {
    /**
     * A non-empty value marks a local work. It is also the key for every Realm query here: load,
     * delete and rename.
     */
    private String taskId;
    /**
     * Set only by the Realm load on the local path, so it is still null for remote works.
     * setStatus and the save branch read it.
     */
    private String imagePath;
    private String freeDescribe;
    private String customTitle;
    /**
     * Any non-empty value marks a free work: the watermark view is shown, saving stamps a
     * watermark, and continuing goes through getTotalTimes.
     */
    private String freeOrNot;
    private int workSource = -1; // 1 横幅作品 其他 列表作品 -1 本地作品
    private HomeBannerBean.Result bannerBean;
    private HomeRecyclerBean.Result.Records recyclerBean;
    /**
     * Copied from the Realm task. setStatus treats 4 and 5 specially, and continue painting uses
     * the same two values to choose GeneratePaintingActivity.
     */
    private int status;
    private String author;
    // The no-quota popup of getTotalTimes; this screen stays open while it shows.
    private BasePopupView noFreeQuotaPopup;
    private int page; // act 页面打开来源
    /**
     * The two bean overloads store workSource under the "isClick" key, which initView reads back.
     * They put no taskId extra, so initView takes the remote path.
     */
    public static void getIntentClass(Activity activity, HomeRecyclerBean.Result.Records bean,int workSource) {
        Intent intent = new Intent(activity,PaintingsDetailsActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("isClick",workSource);
        activity.startActivity(intent);
    }
    public static void getIntentClass(Activity activity, HomeBannerBean.Result bean, int workSource) {
        Intent intent = new Intent(activity,PaintingsDetailsActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("isClick",workSource);
        activity.startActivity(intent);
    }
    /**
     * Entry for a local work: taskId selects the Realm path, and page is only passed on to the
     * EventStorage result events.
     */
    public static void getIntentClass(Activity activity,String taskId,int page) {
        Intent intent = new Intent(activity,PaintingsDetailsActivity.class);
        intent.putExtra("taskId",taskId);
        intent.putExtra("page",page);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityPaintingsDetailsBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityPaintingsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Hidden until the Realm load shows whether the work is free.
        binding.freeWaterMarkImg.setVisibility(View.GONE);
        // A non-empty taskId selects the local-work path, and workSource then stays -1. Every
        // "workSource != -1" check below therefore means the work came from a banner or the list.
        if (taskId != null && taskId.length() > 0) {
            page = intent.getIntExtra("page", -1);
            EventStorage.sendDRAW_RESULT_SHOW(this,page);
            binding.detailsSamePaintings.setVisibility(View.GONE);
            // Realm runs this transaction lambda off the main thread. The fields are assigned
            // there, and the views are only touched inside runOnUiThread. Until the lambda
            // finishes, imagePath, freeOrNot and status keep their defaults.
            APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                APImageTask imageTask = realm.where(APImageTask.class).equalTo("taskId", taskId).findFirst();
                imagePath = imageTask.getMagePath();
                freeDescribe = imageTask.getPrompt();
                customTitle = imageTask.getCustomTitle();
                freeOrNot = imageTask.getFreeOrNot();
                status = imageTask.getStatus();
                author = imageTask.getAuthor();
                runOnUiThread(() -> {
                    if (freeOrNot != null && freeOrNot.length() > 0) {
                        binding.freeWaterMarkImg.setVisibility(View.VISIBLE);
                    } else {
                        binding.freeWaterMarkImg.setVisibility(View.GONE);
                    }
                    // For any status other than 4 or 5, setStatus also starts the Glide loads of
                    // imagePath.
                    setStatus(status);
                    binding.detailsName.setText("@" + author);
                    binding.detailsTipsContent.setText(freeDescribe);
                    // A saved custom title puts the work in its named state: title, author and
                    // delete are shown. Without one, the edit field and continue button are shown,
                    // and the title falls back to the prompt text.
                    if (customTitle != null && customTitle.length() > 0) {
                        binding.editNameLayout.setVisibility(View.GONE);
                        binding.detailsTitle.setVisibility(View.VISIBLE);
                        binding.detailsName.setVisibility(View.VISIBLE);
                        binding.detailsContinuePainting.setVisibility(View.GONE);
                        binding.detailsDeletePainting.setVisibility(View.VISIBLE);
                        binding.detailsTitle.setText(customTitle);
                    } else {
                        binding.editNameLayout.setVisibility(View.VISIBLE);
                        binding.detailsTitle.setVisibility(View.INVISIBLE);
                        binding.detailsName.setVisibility(View.INVISIBLE);
                        binding.detailsContinuePainting.setVisibility(View.VISIBLE);
                        binding.detailsDeletePainting.setVisibility(View.GONE);
                        binding.detailsTitle.setText(freeDescribe);
                    }
                    // The edit field listeners are attached only on the local path, because only
                    // local works can be renamed.
                    setEditView();
                });
            });
        } else {
            EventStorage.sendDRAW_DETAI_SHOW(this);
            // A value of 1 reads a banner bean; any other value, including the -1 default, reads a
            // list bean.
            workSource = intent.getIntExtra("isClick", -1);
            if (workSource == 1) {
                bannerBean = (HomeBannerBean.Result) intent.getSerializableExtra("bean");
                // The same URL is loaded twice: once blurred into the background view and once
                // plain into the main image.
                Glide.with(this).load(bannerBean.picUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(55, 3))).into(binding.gaussianBlurImg);
                Glide.with(this).load(bannerBean.picUrl).into(binding.detailsImg);
                binding.detailsTitle.setText(bannerBean.title);
                binding.detailsName.setText("@" + bannerBean.nickname);
                binding.detailsTipsContent.setText(bannerBean.hintWord);
            } else {
                recyclerBean = (HomeRecyclerBean.Result.Records) intent.getSerializableExtra("bean");
                Glide.with(this).load(recyclerBean.picUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(55, 3))).into(binding.gaussianBlurImg);
                Glide.with(this).load(recyclerBean.picUrl).into(binding.detailsImg);
                binding.detailsTitle.setText(recyclerBean.title);
                binding.detailsName.setText("@" + recyclerBean.nickname);
                binding.detailsTipsContent.setText(recyclerBean.hintWord);
            }
            // Remote works cannot be edited, deleted or continued. Only the same-paintings action
            // stays visible.
            binding.editNameLayout.setVisibility(View.GONE);
            binding.detailsTitle.setVisibility(View.VISIBLE);
            binding.detailsName.setVisibility(View.VISIBLE);
            binding.detailsDeletePainting.setVisibility(View.GONE);
            binding.detailsContinuePainting.setVisibility(View.GONE);
            binding.detailsSamePaintings.setVisibility(View.VISIBLE);
        }
        // Runs on both paths. For local works it does not wait for the async Realm load, because
        // it only checks taskId.
        refreshVip();
        binding.returnImg.setOnClickListener(this);
        binding.detailsSave.setOnClickListener(this);
        binding.detailsTipsContent.setOnClickListener(this);
        binding.detailsTitle.setOnClickListener(this);
        binding.detailsContinuePainting.setOnClickListener(this);
        binding.detailsDeletePainting.setOnClickListener(this);
        binding.detailsSamePaintings.setOnClickListener(this);
        binding.detailsVipBtn.setOnClickListener(this);
        binding.editDeleteImg.setOnClickListener(this);

        // 提示词设置长按复制
        binding.detailsTipsContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (MyApp.isVIP(PaintingsDetailsActivity.this)) {
                    if (workSource == 1) {
                        Utils.copyToClipboard(PaintingsDetailsActivity.this,bannerBean.hintWord,getString(R.string.已经复制提示词到剪切板));
                    } else if (workSource == -1) {
                        Utils.copyToClipboard(PaintingsDetailsActivity.this,freeDescribe,getString(R.string.已经复制提示词到剪切板));
                    } else {
                        Utils.copyToClipboard(PaintingsDetailsActivity.this,recyclerBean.hintWord,getString(R.string.已经复制提示词到剪切板));
                    }
                }
                return false;
            }
        });
    }

    /**
     * Subscribes to every posted Object on the main thread and reacts only to AppEvent code
     * 110000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof AppEvent && ((AppEvent) event).getCode() == 110000) {
            refreshVip();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Local works never show the blur or the VIP button. For remote works, the first visit only
     * records the flag, shows the same-paintings tip and hides the VIP button. Later visits show
     * the blur and button to non-VIP users and hide them for VIP users.
     */
    private void refreshVip() {
        if (taskId != null && taskId.length() > 0) {
            binding.detailsBlurView.setVisibility(View.GONE);
            binding.detailsVipBtn.setVisibility(View.GONE);
        } else {
            boolean isFirstTimeDetails = RXSPTool.getBoolean(this, "isFirstTimeDetails");
            if (isFirstTimeDetails) {
                if (MyApp.isVIP(this)) {
                    binding.detailsBlurView.setVisibility(View.GONE);
                    binding.detailsVipBtn.setVisibility(View.GONE);
                } else {
                    binding.detailsBlurView.setVisibility(View.VISIBLE);
                    binding.detailsVipBtn.setVisibility(View.VISIBLE);
                }
            } else {
                // The flag is written before anything else is shown, so the tip appears on one
                // visit only, and every later visit takes the VIP branch.
                RXSPTool.putBoolean(this, "isFirstTimeDetails", true);
                binding.samePaintingsTipsLayout.setVisibility(View.VISIBLE);
                binding.detailsVipBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CLOSE_PAY_REFRESH triggers a VIP refresh on return.
        if (requestCode == SubscriptionActivity.CLOSE_PAY_REFRESH) {
            refreshVip();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For remote works, a back press reports click code 0, the same code returnImg sends.
        // super still performs the normal back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (workSource != -1) {
                EventStorage.sendDRAW_DETAI_CLICK(this,0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Free works check the quota and then close this screen, unless the no-quota popup
            // shows. Non-VIP users on a paid work are sent to subscription instead, and this
            // screen stays open.
            case R.id.detailsContinuePainting: // 未完成作品 继续绘画
                // The button is shown only for local works, and this check also ignores it when no
                // taskId is present.
                if (taskId != null && taskId.length() > 0) {
                    if (freeOrNot != null && freeOrNot.length() > 0) {
                        getTotalTimes();
                        if (noFreeQuotaPopup == null || !noFreeQuotaPopup.isShow()) {
                            finish();
                        }
                    } else {
                        if (MyApp.isVIP(this)) {
                            // A status of 4 or 5 opens GeneratePaintingActivity. Any other status
                            // reopens processing, with the stored prompt passed as both text
                            // arguments.
                            if (status == 4 || status == 5) {
                                GeneratePaintingActivity.getIntentClass(this);
                            } else {
                                PaintingProcessingActivity.getIntentClass(mActivity, freeDescribe, freeDescribe, 1, 1, "", 0);
                            }
                            finish();
                        } else {
                            SubscriptionActivity.getIntentClass(this, 7);
                        }
                    }
                    // Reported with code 1 whichever branch ran, including the case where the user
                    // was sent to subscription.
                    EventStorage.sendDRAW_RESULT_CLICK(this,page,1);
                }
                break;
            case R.id.detailsDeletePainting: // 未完成作品 删除作品
                // The delete runs asynchronously. The refresh event and finish() follow at once,
                // without waiting for the transaction to complete.
                APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                    APImageTask apImageTask = realm.where(APImageTask.class).equalTo("taskId", taskId).findFirst();
                    apImageTask.deleteFromRealm();
                });
                // Code 100000 is also posted after a rename, so subscribers get the same signal
                // for both changes.
                EventBus.getDefault().post(new AppEvent(100000));
                EventStorage.sendDRAW_RESULT_CLICK(this,page,3);
                finish();
                break;
            case R.id.detailsSamePaintings:
                if (workSource != -1) {
                    EventStorage.sendDRAW_DETAI_CLICK(this,2);
                }
                //相似作品
                binding.samePaintingsTipsLayout.setVisibility(View.GONE);
                // Both branches restart processing with the prompt and the prompt plus " 智能".
                // Non-VIP users also get a trailing argument of 3, and the VIP button is shown to
                // them.
                if (MyApp.isVIP(this)) {
                    binding.detailsVipBtn.setVisibility(View.GONE);
                    if (workSource == 1) {
                        PaintingProcessingActivity.getIntentClass(this, bannerBean.hintWord, bannerBean.hintWord + " 智能", 1, 1, "", -1);
                    } else {
                        PaintingProcessingActivity.getIntentClass(this, recyclerBean.hintWord, recyclerBean.hintWord + " 智能",1,1,"",-1);
                    }
                } else {
                    binding.detailsVipBtn.setVisibility(View.VISIBLE);
                    if (workSource == 1) {
                        PaintingProcessingActivity.getIntentClass(this, bannerBean.hintWord, bannerBean.hintWord + " 智能", 1, 1, "", -1,3);
                    } else {
                        PaintingProcessingActivity.getIntentClass(this, recyclerBean.hintWord, recyclerBean.hintWord + " 智能",1,1,"",-1,3);
                    }
                }
                break;
            case R.id.detailsVipBtn:
                if (workSource != -1) {
                    EventStorage.sendDRAW_DETAI_CLICK(this,3);
                }
               // The subscription source code here is 2. Save uses 1, and continue painting uses
               // 7.
               SubscriptionActivity.getIntentClass(this,2);
                break;
            case R.id.detailsSave: // 保存图片
                // Remote works report detail click 1. Local works report result click 0 together
                // with page.
                if (workSource != -1) {
                    EventStorage.sendDRAW_DETAI_CLICK(this,1);
                } else {
                    EventStorage.sendDRAW_RESULT_CLICK(this,page,0);
                }
                //免费作品 添加水印
                Bitmap filePathBitmap = BitmapFactory.decodeFile(imagePath);
                if (taskId != null && taskId.length() > 0) {
                    if (freeOrNot != null && freeOrNot.length() > 0) {
                        Bitmap waterMask = BitmapFactory.decodeResource(getResources(), R.mipmap.save_free_watermark_icon);
                        // The watermark is placed at the right-bottom corner with offsets of 10
                        // and 10. Both bitmaps are recycled right after the save call, so that
                        // call must be finished with them by the time it returns.
                        Bitmap newMask = BitmapUtils.createWaterMaskRightBottom(filePathBitmap, waterMask, 10, 10);
                        DownLoadSaveImg.downBitmapImg(this, newMask);
                        waterMask.recycle();
                        newMask.recycle();
                    } else {
                        DownLoadSaveImg.downBitmapImg(this, filePathBitmap);
                    }
                } else {
                    // Remote images are downloaded from their URL only for VIP users. Everyone
                    // else is sent to subscription with source 1.
                    if (MyApp.isVIP(this)) {
                        if (workSource == 1) {
                            DownLoadSaveImg.downloadImg(this, bannerBean.picUrl);
                        } else {
                            DownLoadSaveImg.downloadImg(this, recyclerBean.picUrl);
                        }
                    } else {
                        SubscriptionActivity.getIntentClass(this,1);
                    }
                }
                break;
            case R.id.detailsTipsContent:
                // The copy is VIP-only. A remote work copies its bean's hintWord, and a local work
                // copies the stored prompt.
                if (MyApp.isVIP(this)) {
                    if (workSource != -1) {
                        if (workSource == 1) {
                            Utils.copyToClipboard(this,bannerBean.hintWord,getString(R.string.已经复制提示词到剪切板));
                        } else {
                            Utils.copyToClipboard(this,recyclerBean.hintWord,getString(R.string.已经复制提示词到剪切板));
                        }
                    } else {
                        Utils.copyToClipboard(this,freeDescribe,getString(R.string.已经复制提示词到剪切板));
                    }
                }
                break;
            case R.id.returnImg:
                if (workSource != -1) {
                    EventStorage.sendDRAW_DETAI_CLICK(this,0);
                }
                finish();
                break;
            case R.id.detailsTitle:  // 设置作品标题
                // Only local works enter title editing. Later, a touch outside the field or the
                // Done action commits the title and leaves edit mode.
                if (workSource == -1) {
                    EventStorage.sendDRAW_RESULT_CLICK(this,page,2);
                    binding.editNameLayout.setVisibility(View.VISIBLE);
                    binding.detailsName.setVisibility(View.INVISIBLE);
                    binding.detailsTitle.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.editDeleteImg:
                // Clearing the field fires afterTextChanged, which hides this delete icon again
                // and resets the counter to 0.
                binding.editTv.setText("");
                break;
        }
    }

    /**
     * Status 5 shows the refuse layout and status 4 the fail layout. Both hide the image and
     * disable saving. Any other value shows the image, enables saving and loads imagePath, blurred
     * and plain.
     */
    public void setStatus(int status) {
        if (status == 5) {
            binding.detailsFailLayout.setVisibility(View.GONE);
            binding.detailsRefuseLayout.setVisibility(View.VISIBLE);
            binding.detailsImgLayout.setVisibility(View.GONE);
            binding.noSaveBg.setVisibility(View.VISIBLE);
            binding.detailsSave.setEnabled(false);
        } else if (status == 4) {
            binding.detailsFailLayout.setVisibility(View.VISIBLE);
            binding.detailsRefuseLayout.setVisibility(View.GONE);
            binding.detailsImgLayout.setVisibility(View.GONE);
            binding.noSaveBg.setVisibility(View.VISIBLE);
            binding.detailsSave.setEnabled(false);
        } else {
            binding.detailsFailLayout.setVisibility(View.GONE);
            binding.detailsRefuseLayout.setVisibility(View.GONE);
            binding.detailsImgLayout.setVisibility(View.VISIBLE);
            binding.noSaveBg.setVisibility(View.GONE);
            binding.detailsSave.setEnabled(true);
            Glide.with(this).load(imagePath).apply(RequestOptions.bitmapTransform(new BlurTransformation(55, 3))).into(binding.gaussianBlurImg);
            Glide.with(this).load(imagePath).into(binding.detailsImg);
        }
    }

    /**
     * A count of -1 is treated as unset and not added. For example getAddCount(2, -1) returns 2
     * and getAddCount(2, 3) returns 5.
     */
    public int getAddCount(int total,int count) {
        if (count != -1) {
            total += count;
        }
        return total;
    }

    /**
     * Adds up the six stored free-generation counters, skipping any that hold -1. For example,
     * counters 1, 2, -1, 0, 1 and -1 give 4. VIP users ignore the total. Non-VIP users continue
     * only while the total is below 4, so that example opens the no-quota popup. On either path,
     * getFreeNumber's result is compared with the exhausted-prompt string: equal shows a toast,
     * otherwise processing starts with that value, the prompt and freeOrNot.
     */
    public void getTotalTimes() {
        int count1 = RXSPTool.getInt(mContext, "free_generate_count1");
        int count2 = RXSPTool.getInt(mContext, "free_generate_count2");
        int count3 = RXSPTool.getInt(mContext, "free_generate_count3");
        int count4 = RXSPTool.getInt(mContext, "free_generate_count4");
        int count5 = RXSPTool.getInt(mContext, "free_generate_count5");
        int count6 = RXSPTool.getInt(mContext, "free_generate_count6");
        int totalCount = getAddCount(0,count1);
        totalCount = getAddCount(totalCount,count2);
        totalCount = getAddCount(totalCount,count3);
        totalCount = getAddCount(totalCount,count4);
        totalCount = getAddCount(totalCount,count5);
        totalCount = getAddCount(totalCount,count6);

        if (MyApp.isVIP(this)) {
            String freeNumber = GenerateFreeFragment.getFreeNumber(freeOrNot);
            if (freeNumber.equals(getString(R.string.该词条次数已用尽))) {
                EventStorage.sendDRAW_CREAT_CLICK(this,0,1);
                Toast.makeText(this,getString(R.string.该词条次数已用尽),Toast.LENGTH_SHORT).show();
            } else {
                EventStorage.sendDRAW_CREAT_CLICK(this,0,0);
                PaintingProcessingActivity.getIntentClass(this, freeNumber, freeDescribe, freeOrNot);
            }
        } else {
            if (totalCount < 4) {
                String freeNumber = GenerateFreeFragment.getFreeNumber(freeOrNot);
                if (freeNumber.equals(getString(R.string.该词条次数已用尽))) {
                    EventStorage.sendDRAW_CREAT_CLICK(this,0,1);
                    Toast.makeText(this,getString(R.string.该词条次数已用尽),Toast.LENGTH_SHORT).show();
                } else {
                    EventStorage.sendDRAW_CREAT_CLICK(this,0,0);
                    PaintingProcessingActivity.getIntentClass(this, freeNumber, freeDescribe, freeOrNot);
                }
            } else {
                EventStorage.sendDRAW_CREAT_CLICK(this,0,1);
                // The popup is built only while the activity is not finishing. Otherwise
                // noFreeQuotaPopup keeps its earlier value, and onClick's check reads that.
                if (!isFinishing()) {
                    noFreeQuotaPopup = new XPopup.Builder(this).isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false) // 按返回键是否关闭弹窗
                            .dismissOnTouchOutside(false) // 点击外部是否关闭弹窗
                            .asCustom(new NoFreeQuotaDialog(this))
                            .show();
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked. Utils.isShouldHideKeyboard decides from the focused view
        // whether this touch ends editing. super is always called, so the touch is still
        // delivered.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (Utils.isShouldHideKeyboard(view, ev)) {
                // Only an empty field skips the save, and the layout is switched back either way.
                String title = binding.editTv.getText().toString();
                if (title.length() > 0) {
                    binding.detailsTitle.setText(title);
                    // Like the delete, the rename runs as an async Realm transaction, and the
                    // refresh event is posted without waiting for it.
                    APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                        APImageTask task = realm.where(APImageTask.class).equalTo("taskId", taskId).findFirst();
                        task.setCustomTitle(title);
                    });
                    EventBus.getDefault().post(new AppEvent(100000));
                    EventStorage.sendDRAW_RESULT_CLICK(this,page,2);
                }

                binding.editNameLayout.setVisibility(View.GONE);
                binding.detailsName.setVisibility(View.VISIBLE);
                binding.detailsTitle.setVisibility(View.VISIBLE);

                // After a commit, the screen takes the named state: continue and same-paintings
                // are hidden, and delete is shown.
                binding.detailsContinuePainting.setVisibility(View.GONE);
                binding.detailsSamePaintings.setVisibility(View.GONE);
                binding.detailsDeletePainting.setVisibility(View.VISIBLE);
                // view is the focused view read above, so its window token is used to close the
                // keyboard.
                Utils.hideKeyboard(this, view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Attaches the edit field's two listeners. initView calls it from the UI callback of the Realm
     * load, on the local path only.
     */
    private void setEditView() {
        binding.editTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Commits the title the same way a touch outside does, but does not close the
                // keyboard itself. Returning false leaves the Done action to the framework's
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String title = binding.editTv.getText().toString();
                    if (title.length() > 0) {
                        binding.detailsTitle.setText(title);
                        APRealm.getShareInstance().getBackgroundThreadRealm().executeTransactionAsync(realm -> {
                            APImageTask task = realm.where(APImageTask.class).equalTo("taskId", taskId).findFirst();
                            task.setCustomTitle(title);
                        });
                        EventBus.getDefault().post(new AppEvent(100000));
                        EventStorage.sendDRAW_RESULT_CLICK(PaintingsDetailsActivity.this,page,2);
                    }

                    binding.editNameLayout.setVisibility(View.GONE);
                    binding.detailsName.setVisibility(View.VISIBLE);
                    binding.detailsTitle.setVisibility(View.VISIBLE);

                    binding.detailsContinuePainting.setVisibility(View.GONE);
                    binding.detailsSamePaintings.setVisibility(View.GONE);
                    binding.detailsDeletePainting.setVisibility(View.VISIBLE);

                    return false;
                }
                return false;
            }
        });

        binding.editTv.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged and read in afterTextChanged, so the length check there uses
            // the latest text.
            private CharSequence currentText;
            private int remainingWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            // Counter text: num - remainingWords equals the length, so 7 characters show "7/20字".
            // When the text exceeds 20, one character before the cursor is removed. setText then
            // runs this watcher again, which repeats until the length is 20 or less, so 22
            // characters take two passes.
            @Override
            public void afterTextChanged(Editable editable) {
                //最多输入字数
                int num = 20;
                //剩余可输入字数
                remainingWords = num - editable.length();
                // The clear icon is visible only while the field holds text.
                if (editable.toString().length() > 0) {
                    binding.editDeleteImg.setVisibility(View.VISIBLE);
                } else {
                    binding.editDeleteImg.setVisibility(View.GONE);
                }
                binding.editCountTv.setText((num - remainingWords) + "/" + num + "字");
                //编辑框的当前光标开始位置
                selectionStart = binding.editTv.getSelectionStart();
                //编辑框的当前光标结束位置
                selectionEnd = binding.editTv.getSelectionEnd();
                //超过最多字数
                if (currentText.length() > num) {
                    //删掉多余的
                    editable.delete(selectionStart - 1, selectionEnd);
                    //记录编辑框的当前光标位置
                    int tempSelection = selectionEnd;
                    //把新的输入框的内容设置原来的
                    binding.editTv.setText(editable);
                    //设置新的光标所在位置
                    binding.editTv.setSelection(tempSelection);
                }
            }
        });
    }
}
