/*
 * Builds the screen for composing an AI drawing request and sends the gathered choices to
 * PaintingProcessingActivity. initView wires the prompt text box, a row of prompt chips loaded
 * from the network, style and artist rows read from a local style config, a fixed row of aspect
 * ratios, an optional reference image with a strength slider, and the Generate button. Each row's
 * click listener writes the chosen value into a field (styleName, artistName, sizeName,
 * description, path, pathProgress). onClick reads those fields when Generate is tapped. styleName
 * and sizeName get their defaults from the first list entry while the views are set up.
 */
package com.android.aidraw.viva.view.home.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseFragment;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.FragmentGenerateAiBinding;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.GenerateAiBean;
import com.android.aidraw.viva.network.bean.PromptBean;
import com.android.aidraw.viva.util.BitmapUtils;
import com.android.aidraw.viva.util.GlideEngine;
import com.android.aidraw.viva.util.GsonUtils;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.fragment.adapter.GeneratePaintingAiArtistAdapter;
import com.android.aidraw.viva.view.home.fragment.adapter.GeneratePaintingAiDescribeAdapter;
import com.android.aidraw.viva.view.home.fragment.adapter.GeneratePaintingAiSizeAdapter;
import com.android.aidraw.viva.view.home.fragment.adapter.GeneratePaintingAiStyleAdapter;
import com.android.aidraw.viva.view.home.fragment.dialog.ReferenceDialog;
import com.android.aidraw.viva.view.home.fragment.dialog.ReferenceSeekBarDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GenerateAiFragment extends BaseFragment<FragmentGenerateAiBinding> implements View.OnClickListener {

    /**
     * Both are set only by a prompt chip click; the text watcher compares the edit box against
     * description to decide whether the chip named descriptionName stays highlighted.
     */
    private String descriptionName;
    private String description;
    private String sizeName;
    private String styleName;
    /**
     * Recomputed on every Generate tap: 2 when styleName equals the one literal checked in
     * onClick, 1 for any other style.
     */
    private int model;
    /**
     * Absolute path of the chosen reference image, or null when there is none; a non-null value
     * blocks the picker from reopening until the delete button clears it.
     */
    private String path;
    /**
     * Latest float from the reference strength slider; it is sent only when path is non-null,
     * otherwise 0 is sent instead.
     */
    private float pathProgress = 0.5f;
    private List<GeneratePaintingAiSizeAdapter.SizeGenerateBean> sizeList;

    /**
     * Created in setEditRecycler with no items; getEditData fills it later when the request
     * succeeds.
     */
    private GeneratePaintingAiDescribeAdapter generatePaintingAiDescribeAdapter;
    /**
     * Both lists come from one parse of the style config in getStyleRecyclerData and stay null if
     * that config is null.
     */
    private List<GenerateAiBean.Style> styleList;
    private List<GenerateAiBean.Artists> artistsList;
    /**
     * An empty string means no artist, and getGeneratePrompt then appends nothing for it.
     */
    private String artistName = "";
    /**
     * Remembers the selected artist, so a click on that same artist clears artistName and this
     * instead of selecting it again.
     */
    private String artistOldName = "";
    /**
     * Stays null until getEditData succeeds; chip clicks index into this same list that was handed
     * to the adapter.
     */
    private List<PromptBean.Result> editList;

    @Override
    protected FragmentGenerateAiBinding onCreateViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // The single-argument inflate does not attach the view to a parent, and the inflater and
        // container passed in are not used.
        return FragmentGenerateAiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        binding.deleteImg.setOnClickListener(this);
        setEditView();
        setEditRecycler();
        // Must run before setArtistRecycler, since getStyleRecyclerData fills artistsList as well
        // as styleList; it also sets the default styleName that Generate reads.
        setStyleRecycler();
        setArtistRecycler();
        binding.referenceAddImg.setOnClickListener(this);
        binding.referenceDeleteImg.setOnClickListener(this);
        binding.referenceImg.setOnClickListener(this);
        binding.referenceSeekBarImg.setOnClickListener(this);
        binding.GenerateBtn.setOnClickListener(this);
        setSeekBar();
        setSizeRecycler();
    }


    @Override
    protected void initData() {
        // Loading the prompt chips is the only network step here; every other list is filled
        // synchronously in initView.
        getEditData();
    }

    private void getEditData() {
        // The chip row is shown before the request returns and hidden again in onFail, so a failed
        // load leaves no empty row.
        binding.editRecycler.setVisibility(View.VISIBLE);
        addSubscribe(NetUtil.getEditData(mContext, new RequestCallBack<PromptBean>() {
            @Override
            public void onSuccess(PromptBean result) {
                editList = result.result;
                generatePaintingAiDescribeAdapter.setList(editList);
            }

            @Override
            public void onFail(int code, String msg) {
                binding.editRecycler.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    public void onClick(View view) {
        // Each branch ends with return, so a click is handled by one branch at most.
        int id = view.getId();
        if (id == R.id.deleteImg) {
            binding.opinionEdit.setText("");
            return;
        }

        if (id == R.id.referenceAddImg) {

            //选择参考图
            if (path == null) {
                // While a reference image is set, tapping the add button does nothing; the image
                // has to be deleted first.
                openAlbum();
            }
            return;
        }

        if (id == R.id.referenceDeleteImg) {

            //删除参考图
            binding.referenceAddImg.setBackgroundResource(R.mipmap.generate_ai_reference_add_icon);
            path = null;
            Glide.with(mActivity).load((Bitmap) null).into(binding.referenceAddImg);
            binding.referenceDeleteImg.setVisibility(View.GONE);
            binding.referenceAfterLayout.setVisibility(View.GONE);
            return;
        }

        if (id == R.id.referenceImg) {
            //点击参考图示例图
            if (!mActivity.isFinishing()) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ReferenceDialog(mContext))
                        .show();
            }
            return;
        }

        if (id == R.id.referenceSeekBarImg) {
            if (!mActivity.isFinishing()) {
                //点击参考强度示例图
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ReferenceSeekBarDialog(mContext))
                        .show();
            }
            return;
        }

        if (id == R.id.GenerateBtn) {

            // Only an empty box blocks generation; whitespace-only text still counts as a
            // description.
            String opinionText = binding.opinionEdit.getText().toString();
            if (opinionText.length() > 0) {
                // The third argument tells the event apart: 0 for a tap that goes on to generate,
                // 1 for a tap rejected for empty text.
                EventStorage.sendDRAW_CREAT_CLICK(mContext, 1, 0);
                String generatePrompt = getGeneratePrompt(opinionText);
                int pictureSize = getPictureSize();
                if (styleName.equals("动漫风")) {
                    model = 2;
                } else {
                    model = 1;
                }

                //不为空
                if (path != null) {
                    // For example, with a chosen image and the slider at 0.7 both are forwarded;
                    // without an image the call below sends an empty path and 0.
                    PaintingProcessingActivity.getIntentClass(mActivity, opinionText, generatePrompt, pictureSize, model, path, pathProgress);
                } else {
                    PaintingProcessingActivity.getIntentClass(mActivity, opinionText, generatePrompt, pictureSize, model, "", 0);
                }

            } else {
                EventStorage.sendDRAW_CREAT_CLICK(mContext, 1, 1);
                Toast.makeText(mContext, R.string.小主还没有添加描述词哦, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns the selected ratio label into the numeric size code sent with the request, returning 0
     * when sizeName is null. For example "16:9" gives 3 and "3:4" gives 5, while "4:3" matches no
     * named case and falls through to 6.
     */
    private int getPictureSize() {
        int size = 0;
        if (sizeName != null) {
            if (sizeName.equals("1:1")) {
                size = 1;//1:1
            } else if (sizeName.equals("9:16")) {
                size = 2;//9:16
            } else if (sizeName.equals("16:9")) {
                size = 3;//16:9
            } else if (sizeName.equals("壁纸")) {//壁纸
                size = 4;
            } else if (sizeName.equals("3:4")) {
                size = 5;//3:4
            } else {
                size = 6;//4:3
            }
        }
        return size;
    }

    private String getGeneratePrompt(String opinionText) {
        // Joins the user text, the selected style and, when set, the artist with single spaces;
        // for example text T, style S and no artist give "T S", and adding artist A gives "T S A".
        StringBuffer textPicture = new StringBuffer(opinionText);
        textPicture.append(" " + styleName);
        if (artistName != null && artistName.length() > 0) {
            textPicture.append(" " + artistName);
        }
        return textPicture.toString();
    }

    public void setSizeRecycler() {
        // The list must be built before the adapter is filled and before its first entry is read
        // as the default.
        getSizeRecyclerData();
        LinearLayoutManager sizeRecyclerManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.sizeRecycler.setLayoutManager(sizeRecyclerManager);
        GeneratePaintingAiSizeAdapter sizeAdapter = new GeneratePaintingAiSizeAdapter(mContext);

        binding.sizeRecycler.setAdapter(sizeAdapter);
        sizeAdapter.setList(sizeList);

        // The first entry, "1:1", is selected by default, so sizeName is set before any size is
        // tapped.
        sizeName = sizeList.get(0).size;
        sizeAdapter.setClickPosition(sizeList.get(0).size);

        sizeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes sizeList directly, which works because the adapter was
                // given this same list.
                GeneratePaintingAiSizeAdapter.SizeGenerateBean sizeBean = sizeList.get(position);
                sizeName = sizeBean.size;
                sizeAdapter.setClickPosition(sizeBean.size);
                // The whole list is redrawn so the old highlight clears and the new one appears.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setSeekBar() {
        binding.referenceAfterSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The float value is stored as it changes, so Generate always reads the slider's
                // latest value without querying the view.
                pathProgress = progressFloat;
                //设置底部布局的文本数字
                binding.seekBarTv.setText(progressFloat + "");
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });
    }

    private void setArtistRecycler() {
        LinearLayoutManager artistRecyclerManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.artistRecycler.setLayoutManager(artistRecyclerManager);

        GeneratePaintingAiArtistAdapter artistAdapter = new GeneratePaintingAiArtistAdapter(mContext);
        binding.artistRecycler.setAdapter(artistAdapter);
        artistAdapter.setList(artistsList);


        artistAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions map onto artistsList because the adapter was filled from that list.
                GenerateAiBean.Artists artists = artistsList.get(position);

                // Picking the remembered artist again clears the selection and the memory; any
                // other pick becomes both remembered and selected.
                if (artistOldName.equals(artists.name)) {
                    artistName = "";
                    artistOldName = "";
                } else {
                    artistOldName = artists.name;
                    artistName = artists.name;
                }
                artistAdapter.setClickPosition(artists.name);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setStyleRecycler() {
        getStyleRecyclerData();
        // Two rows that scroll sideways, so styles fill columns of two.
        GridLayoutManager styleRecyclerManager = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
        binding.styleRecycler.setLayoutManager(styleRecyclerManager);

        GeneratePaintingAiStyleAdapter generatePaintingAiStyleAdapter = new GeneratePaintingAiStyleAdapter(mContext);
        binding.styleRecycler.setAdapter(generatePaintingAiStyleAdapter);
        generatePaintingAiStyleAdapter.setList(styleList);


        // The first style is the default, so a prompt always has a style even when the user never
        // taps one.
        styleName = styleList.get(0).name;
        generatePaintingAiStyleAdapter.setClickPosition(styleName);


        generatePaintingAiStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped style replaces the previous one; unlike artists, tapping the same
                // style again does not clear it.
                GenerateAiBean.Style style = styleList.get(position);
                styleName = style.name;
                generatePaintingAiStyleAdapter.setClickPosition(style.name);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setEditRecycler() {
        LinearLayoutManager editRecyclerManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.editRecycler.setLayoutManager(editRecyclerManager);

        generatePaintingAiDescribeAdapter = new GeneratePaintingAiDescribeAdapter(mContext);
        binding.editRecycler.setAdapter(generatePaintingAiDescribeAdapter);


        generatePaintingAiDescribeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Choosing a chip copies its description into the edit box, which fires the text
                // watcher; because the text then equals description, the chip stays highlighted.
                PromptBean.Result result = editList.get(position);
                descriptionName = result.name;
                generatePaintingAiDescribeAdapter.setClickPosition(result.name);
                description = result.description;
                binding.opinionEdit.setText(result.description);
            }
        });
    }

    private void getStyleRecyclerData() {
        // The config JSON is re-serialised and parsed with Gson into GenerateAiBean, which carries
        // both the style and the artist lists.
        JSONObject style = GsonUtils.getStyleConfig(mContext);
        if (style != null) {
            GenerateAiBean generateAiBean = GsonUtils.fromJson(style.toString(), GenerateAiBean.class);
            styleList = generateAiBean.Style;
            artistsList = generateAiBean.Artists;
        }
    }

    private void openAlbum() {
        // Opens the gallery limited to images in single-selection mode, with Glide loading the
        // thumbnails; the result returns straight after one pick.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDirectReturnSingle(true)
                .setSelectionMode(SelectModeConfig.SINGLE)

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // The delete button and the strength controls are shown only once an image
                        // has been picked.
                        binding.referenceDeleteImg.setVisibility(View.VISIBLE);
                        binding.referenceAfterLayout.setVisibility(View.VISIBLE);
                        // Single-selection mode makes the first entry the picked image.
                        LocalMedia localMedia = result.get(0);
                        // The picker's path is parsed as a Uri and resolved to a file path, which
                        // Glide then loads into the add slot.
                        path = BitmapUtils.getPathFromUri(mActivity, Uri.parse(localMedia.getPath()));
                        Glide.with(mActivity).load(path).into(binding.referenceAddImg);

                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves path unchanged, so a previously chosen image, if any,
                        // remains set.
                        Toast.makeText(mContext, "取消选择", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setEditView() {
        binding.opinionEdit.addTextChangedListener(new TextWatcher() {
            // These fields persist across callbacks: onTextChanged stores the new text, and
            // afterTextChanged reads it.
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

            @Override
            public void afterTextChanged(Editable s) {

                // The limit is 300 characters; for example 120 characters give remainingWords 180,
                // and the counter below shows 120/300.
                remainingWords = 300 - s.length();

                // Any text shows the clear button and the active Generate background; an empty box
                // shows the inactive background, though onClick still handles the tap.
                if (s.length() > 0) {
                    binding.deleteImg.setVisibility(View.VISIBLE);
                    binding.GenerateBtn.setBackground(mActivity.getDrawable(R.drawable.free_generate_btn_bg));
                } else {
                    binding.deleteImg.setVisibility(View.GONE);
                    binding.GenerateBtn.setBackground(mActivity.getDrawable(R.drawable.free_generate_btn_noclick_bg));
                }
                // Once the user edits the text away from the chosen chip's description, that
                // chip's highlight is removed; description itself stays set.
                if (description != null && !s.toString().equals(description)) {
                    generatePaintingAiDescribeAdapter.setNoClickPosition(descriptionName);
                }
                //每次文本变化输入的文字个数
                binding.editCount.setText((300 - remainingWords) + "/300字");


                // Selection is read after the edit so the cursor position where the character went
                // in is known.
                selectionStart = binding.opinionEdit.getSelectionStart();
                selectionEnd = binding.opinionEdit.getSelectionEnd();
                // Past 300 characters, the character just before the cursor through the selection
                // end is removed, the trimmed text is set back and the cursor is restored; that
                // setText runs this watcher again with the shorter text.
                if (currentText.length() > 300) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    binding.opinionEdit.setText(s);
                    binding.opinionEdit.setSelection(tempSelection);

                }
            }
        });
    }

    private void getSizeRecyclerData() {
        // A fixed list of five ratios; its order sets the adapter positions, and the first entry
        // becomes the default size.
        sizeList = new ArrayList<>();

        GeneratePaintingAiSizeAdapter.SizeGenerateBean sizeGenerateBean = new GeneratePaintingAiSizeAdapter.SizeGenerateBean();
        sizeGenerateBean.size = "1:1";
        sizeGenerateBean.image = R.mipmap.size1_icon;
        sizeList.add(sizeGenerateBean);

        GeneratePaintingAiSizeAdapter.SizeGenerateBean sizeGenerateBean1 = new GeneratePaintingAiSizeAdapter.SizeGenerateBean();
        sizeGenerateBean1.size = "9:16";
        sizeGenerateBean1.image = R.mipmap.size2_icon;
        sizeList.add(sizeGenerateBean1);

        GeneratePaintingAiSizeAdapter.SizeGenerateBean sizeGenerateBean2 = new GeneratePaintingAiSizeAdapter.SizeGenerateBean();
        sizeGenerateBean2.size = "16:9";
        sizeGenerateBean2.image = R.mipmap.size3_icon;
        sizeList.add(sizeGenerateBean2);

        GeneratePaintingAiSizeAdapter.SizeGenerateBean sizeGenerateBean3 = new GeneratePaintingAiSizeAdapter.SizeGenerateBean();
        // "4:3" has no case of its own in getPictureSize and maps to code 6 through the final
        // else.
        sizeGenerateBean3.size = "4:3";
        sizeGenerateBean3.image = R.mipmap.size1_icon;
        sizeList.add(sizeGenerateBean3);

        GeneratePaintingAiSizeAdapter.SizeGenerateBean sizeGenerateBean4 = new GeneratePaintingAiSizeAdapter.SizeGenerateBean();
        sizeGenerateBean4.size = "3:4";
        sizeGenerateBean4.image = R.mipmap.size1_icon;
        sizeList.add(sizeGenerateBean4);

    }

}
