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
     * The last artist name drawn as selected. It lets a second bind of the same selection draw it
     * unselected.
     */
    private String oldClickId = "";

    public GeneratePaintingAiArtistAdapter(Context context) {
        super(R.layout.item_generate_painting_ai_style);
        this.context = context;
    }

    /**
     * Does not refresh the list, so the caller must notify the adapter for the change to show.
     */
    public void setClickPosition(String clickId) {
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

        // The matching row alternates. The first bind after a new clickId highlights it and
        // records it in oldClickId. The next bind with the same clickId clears the highlight, so
        // setting the same name again and refreshing deselects it.
        if (clickId.equals(item.name)) {
            if (oldClickId.equals(clickId)) {
                frameLayout.setBackground(null);
                selectYesImg.setVisibility(View.GONE);
            } else {
                oldClickId = clickId;
                frameLayout.setBackground(context.getDrawable(R.drawable.generate_ai_style_select_yes_bg));
                selectYesImg.setVisibility(View.VISIBLE);
            }
        } else {
            frameLayout.setBackground(null);
            selectYesImg.setVisibility(View.GONE);
        }


    }
}
