/*
 * Shows painting styles, each with an image found by its mipmap name and a label. The row whose
 * name equals clickId gets the selected background and a tick. setClickPosition only stores the
 * name, so the caller must refresh the adapter for the change to appear.
 */
package com.android.aidraw.viva.view.home.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.network.bean.GenerateAiBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 生成内容的风格适配器
 */
public class GeneratePaintingAiStyleAdapter extends BaseQuickAdapter<GenerateAiBean.Style, BaseViewHolder> {
    private Context context;
    private String clickId = "";

    public GeneratePaintingAiStyleAdapter(Context context) {
        super(R.layout.item_generate_painting_ai_style);
        this.context = context;
    }

    /**
     * This stores the name without redrawing, so the caller is responsible for notifying the
     * adapter.
     */
    public void setClickPosition(String clickId) {
        this.clickId = clickId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GenerateAiBean.Style item) {
        RelativeLayout frameLayout = helper.findView(R.id.frameLayout);
        ImageView itemImg = helper.findView(R.id.itemImg);
        ImageView selectYesImg = helper.findView(R.id.selectYesImg);
        TextView itemName = helper.getView(R.id.itemName);
        itemName.setText(item.name);
        // Looks up the mipmap by the name in item.image within this app's package, and gets 0 when
        // no resource has that name.
        int styleId = context.getResources().getIdentifier(item.image, "mipmap", context.getPackageName());
        Glide.with(context).load(styleId).into(itemImg);

        // Unselected rows have their background cleared to null rather than given a drawable,
        // which also wipes a highlight left on a recycled holder.
        if (clickId.equals(item.name)) {
            frameLayout.setBackground(context.getDrawable(R.drawable.generate_ai_style_select_yes_bg));
            selectYesImg.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setBackground(null);
            selectYesImg.setVisibility(View.GONE);
        }
    }
}
