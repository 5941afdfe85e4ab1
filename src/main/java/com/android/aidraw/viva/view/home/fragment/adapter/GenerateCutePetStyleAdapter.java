/*
 * Lists style names and highlights the row whose text equals the name last given to
 * setClickPosition. Rows are matched by text, not position, so equal names would highlight
 * together. The selection starts empty, so no row is highlighted until a name is set.
 */
package com.android.aidraw.viva.view.home.fragment.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.aidraw.viva.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 可爱的宠物样式适配器
 */
public class GenerateCutePetStyleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;
    /**
     * Name of the selected style, compared with each item's text in convert.
     */
    private String clickId = "";

    public GenerateCutePetStyleAdapter(Activity mActivity) {
        super(R.layout.item_cute_pet_style);
        activity = mActivity;
    }

    public void setClickPosition(String clickId) {
        this.clickId = clickId;
        // The whole list is refreshed because only a name is known, not the positions of the old
        // and new rows.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        RelativeLayout maxLayout = helper.getView(R.id.maxLayout);
        TextView styleName = helper.getView(R.id.styleName);
        ImageView selectYesImg = helper.getView(R.id.selectYesImg);
        styleName.setText(item);
        // Each branch sets its own background and tick visibility, so recycled rows lose a stale
        // highlight.
        if (clickId.equals(item)) {
            maxLayout.setBackground(activity.getDrawable(R.drawable.item_cute_pet_style_yes_bg));
            selectYesImg.setVisibility(View.VISIBLE);
        } else {
            maxLayout.setBackground(activity.getDrawable(R.drawable.item_cute_pet_style_bg));
            selectYesImg.setVisibility(View.GONE);
        }
    }
}
