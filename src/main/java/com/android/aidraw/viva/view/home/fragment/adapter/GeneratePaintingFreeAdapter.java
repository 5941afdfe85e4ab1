/*
 * Shows free-generation options by name, but marks as selected the row whose countInstructions
 * equals clickId. Selection is therefore keyed on a different field from the text shown.
 * setClickPosition only stores the value, and the caller refreshes the list.
 */
package com.android.aidraw.viva.view.home.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.greendao.bean.FreeGenerateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 生成内容的免费适配器
 */
public class GeneratePaintingFreeAdapter extends BaseQuickAdapter<FreeGenerateBean.Free, BaseViewHolder> {
    Context context;
    private String clickId = "";

    public GeneratePaintingFreeAdapter(Context context) {
        super(R.layout.item_generate_painting_free);
        this.context = context;
    }

    /**
     * Callers must pass an item's countInstructions, not its name. Nothing is redrawn until the
     * adapter is notified.
     */
    public void setClickPosition(String clickId) {
        this.clickId = clickId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeGenerateBean.Free item) {
        RelativeLayout maxLayout = helper.getView(R.id.itemGenerateMaxLayout);
        ImageView itemGenerateImg = helper.getView(R.id.itemGenerateImg);
        TextView titleTv = helper.getView(R.id.titleTv);
        titleTv.setText(item.name);

        // The row is matched on countInstructions. Passing the displayed name selects nothing
        // unless the two fields hold the same text.
        if (clickId.equals(item.countInstructions)) {
            maxLayout.setBackground(context.getDrawable(R.drawable.generate_free_select_yes_bg));
            // itemGenerateImg acts as the selection mark, shown on the matching row and hidden on
            // the rest.
            itemGenerateImg.setVisibility(View.VISIBLE);
        } else {
            maxLayout.setBackground(context.getDrawable(R.drawable.generate_free_select_no_bg));
            itemGenerateImg.setVisibility(View.GONE);
        }

    }
}
