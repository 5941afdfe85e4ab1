/*
 * Shows picture-size choices, each with an image and a label, and highlights the row whose label
 * equals clickId. setClickPosition only stores the label, so the caller must notify the adapter
 * before the new selection is drawn.
 */
package com.android.aidraw.viva.view.home.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.aidraw.viva.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 生成内容的图片尺寸适配器
 */
public class GeneratePaintingAiSizeAdapter extends BaseQuickAdapter<GeneratePaintingAiSizeAdapter.SizeGenerateBean, BaseViewHolder> {
    public Context context;
    private String clickId = "";

    public GeneratePaintingAiSizeAdapter(Context context) {
        super(R.layout.item_generate_painting_ai_size);
        this.context = context;
    }

    /**
     * This only records the label. Rows keep their old look until the adapter is told to redraw
     * them.
     */
    public void setClickPosition(String clickId) {
        this.clickId = clickId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeGenerateBean item) {
        RelativeLayout frameLayout = helper.findView(R.id.frameLayout);
        ImageView sizeImg = helper.findView(R.id.sizeImg);
        TextView sizeTv = helper.findView(R.id.sizeTv);
        ImageView selectYesImg = helper.findView(R.id.selectYesImg);
        // image already holds a resource id, so it is loaded as it is, with no lookup by name.
        Glide.with(context).load(item.image).into(sizeImg);
        sizeTv.setText(item.size);

        // Rows are matched by their size text. Selected and unselected rows each get their own
        // drawable, so a recycled row is always repainted.
        if (clickId.equals(item.size)) {
            frameLayout.setBackground(context.getDrawable(R.drawable.generate_ai_style_select_yes_bg));
            selectYesImg.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setBackground(context.getDrawable(R.drawable.generate_ai_style_select_no_bg));
            selectYesImg.setVisibility(View.GONE);
        }
    }

    /**
     * image is a mipmap resource id and size is the shown label that also identifies the
     * selected row.
     */
    public static class SizeGenerateBean {
        public int image;
        public String size;
    }
}
