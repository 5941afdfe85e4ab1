package com.android.aidraw.viva.view.home.fragment.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.network.bean.PromptBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 *  生成绘画的绘画描述 适配器
 */
public class GeneratePaintingAiDescribeAdapter extends BaseQuickAdapter<PromptBean.Result, BaseViewHolder> {
    public Context context;
    private String clickId = "";
    /**
     * The prompt name drawn unselected because the text no longer matches it.
     */
    private String oldClickId = "";

    public GeneratePaintingAiDescribeAdapter(Context mContext) {
        super(R.layout.item_generate_painting_ai_describe);
        context = mContext;
    }

    public void setClickPosition(String clickId) {
        this.clickId = clickId;
        oldClickId = "";
        notifyDataSetChanged();
    }

    /**
     * Sets the remembered name directly. Passing the current clickId draws that row unselected
     * until a prompt is picked again.
     */
    public void setNoClickPosition(String oldClickId) {
        this.oldClickId = oldClickId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PromptBean.Result item) {
        TextView describeTitle = helper.getView(R.id.describeTitle);
        RelativeLayout describeMaxLayout = helper.getView(R.id.describeMaxLayout);

        describeTitle.setText(item.name);

        // The picked row is highlighted until setNoClickPosition names it; binding it again keeps
        // its state.
        if (clickId.equals(item.name)) {
            if (oldClickId.equals(clickId)) {
                describeMaxLayout.setBackground(context.getDrawable(R.drawable.opinion_edit_select_no_bg));
            } else {
                describeMaxLayout.setBackground(context.getDrawable(R.drawable.opinion_edit_select_yes_bg));
            }
        } else {
            describeMaxLayout.setBackground(context.getDrawable(R.drawable.opinion_edit_select_no_bg));
        }

    }
}
