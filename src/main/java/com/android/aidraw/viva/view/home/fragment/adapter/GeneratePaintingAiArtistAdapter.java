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
 * 生成内容的艺术家适配器
 */
public class GeneratePaintingAiArtistAdapter extends BaseQuickAdapter<GenerateAiBean.Artists, BaseViewHolder> {
    private Context context;
    private String clickId = "";
    /**
     * The artist name a second pick deselected, drawn unselected until it is picked again.
     */
    private String oldClickId = "";

    public GeneratePaintingAiArtistAdapter(Context context) {
        super(R.layout.item_generate_painting_ai_style);
        this.context = context;
    }

    /**
     * Picking the selected artist again deselects it, and a third pick selects it again. Does not
     * refresh the list, so the caller must notify the adapter for the change to show.
     */
    public void setClickPosition(String clickId) {
        oldClickId = this.clickId.equals(clickId) && !oldClickId.equals(clickId) ? clickId : "";
        this.clickId = clickId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GenerateAiBean.Artists item) {
        RelativeLayout frameLayout = helper.getView(R.id.frameLayout);
        ImageView itemImg = helper.getView(R.id.itemImg);
        ImageView selectYesImg = helper.getView(R.id.selectYesImg);
        TextView itemName = helper.getView(R.id.itemName);
        itemName.setText(item.name);
        int artistId = context.getResources().getIdentifier(item.image, "mipmap", context.getPackageName());
        Glide.with(context).load(artistId).into(itemImg);

        // The picked row is highlighted unless that pick deselected it; binding it again keeps its
        // state.
        if (clickId.equals(item.name)) {
            if (oldClickId.equals(clickId)) {
                frameLayout.setBackground(null);
                selectYesImg.setVisibility(View.GONE);
            } else {
                frameLayout.setBackground(context.getDrawable(R.drawable.generate_ai_style_select_yes_bg));
                selectYesImg.setVisibility(View.VISIBLE);
            }
        } else {
            frameLayout.setBackground(null);
            selectYesImg.setVisibility(View.GONE);
        }


    }
}
