/*
 * Binds each SubscriptionStyleBuyBean.Result into an item_subscription_pay row and gives the row
 * whose productId equals the id stored by setClickPosition the selected colours and background.
 * The caller stores that id and then has to rebind the rows, because convert reads clickId only
 * while a row is being bound. One fixed product id gets a tag image, no per-day text and a larger
 * top margin above the struck-through price.
 */
package com.android.aidraw.viva.view.home.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.greendao.bean.SubscriptionStyleBuyBean;
import com.android.aidraw.viva.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubscriptionAdapter extends BaseQuickAdapter<SubscriptionStyleBuyBean.Result, BaseViewHolder> {

    /**
     * Compared with each item's productId in convert; starts as an empty string.
     */
    private String clickId = "";
    private Context context;

    public SubscriptionAdapter(Context context) {
        super(R.layout.item_subscription_pay);
        this.context = context;
    }

    /**
     * Only stores the id and redraws nothing, so rows already on screen keep their old colours
     * until they are bound again.
     */
    public void setClickPosition(String clickId) {
        this.clickId = clickId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscriptionStyleBuyBean.Result item) {

        TextView tvPayTitle = helper.getView(R.id.payTitle);
        TextView priceSymbol = helper.getView(R.id.priceSymbol);
        TextView tvPayPrice = helper.getView(R.id.payPrice);
        TextView tvPayDeletePrice = helper.getView(R.id.payDeletePrice);
        TextView tvPayDayPrice = helper.getView(R.id.payDayPrice);
        LinearLayout llPayLayout = helper.getView(R.id.payLayout);

        ImageView tagImg = helper.getView(R.id.tagImg);
        // The params object is edited in place and set back on the view below, so the new top
        // margin takes effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPayDeletePrice.getLayoutParams();
        // item.productId must not be null here, or equals throws. The matching product hides the
        // per-day line, so the struck-through price gets a top margin of 15 instead of 5, each
        // passed through UIUtils.dip2Px.
        if (item.productId.equals("com.android.aidraw.viva.Lifelong")) {
            tagImg.setVisibility(View.VISIBLE);
            tvPayDayPrice.setVisibility(View.GONE);
            params.topMargin = UIUtils.dip2Px(15);
        } else {
            tagImg.setVisibility(View.GONE);
            tvPayDayPrice.setVisibility(View.VISIBLE);
            tvPayDayPrice.setText(item.content);
            params.topMargin = UIUtils.dip2Px(5);
        }
        tvPayDeletePrice.setLayoutParams(params);

        tvPayTitle.setText(item.name);
        // If price holds a fraction, the int cast drops it, so 19.9 would show as 19.
        tvPayPrice.setText((int) item.price + "");
        tvPayDeletePrice.setText(item.subTitle);
        //插入直横线
        tvPayDeletePrice.setPaintFlags(tvPayDeletePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Both branches set every colour and background, so a recycled view never keeps the look
        // of the item it showed before.
        if (clickId.equals(item.productId)) {
            tvPayTitle.setTextColor(context.getColor(R.color.home_recycler_title_color));
            priceSymbol.setTextColor(context.getColor(R.color.subscription_pay_select_yes_text_color));
            tvPayPrice.setTextColor(context.getColor(R.color.subscription_pay_select_yes_text_color));
            tvPayDeletePrice.setTextColor(context.getColor(R.color.day_price_pay_select_yes_text_color1));
            tvPayDayPrice.setTextColor(context.getColor(R.color.day_price_pay_select_yes_text_color1));
            llPayLayout.setBackgroundResource(R.mipmap.pay_select_yes_icon);
        } else {
            tvPayTitle.setTextColor(context.getColor(R.color.white));
            priceSymbol.setTextColor(context.getColor(R.color.subscription_pay_select_no_text_color));
            tvPayPrice.setTextColor(context.getColor(R.color.subscription_pay_select_no_text_color));
            tvPayDeletePrice.setTextColor(context.getColor(R.color.home_recycler_subtitle_color));
            tvPayDayPrice.setTextColor(context.getColor(R.color.white));
            llPayLayout.setBackground(context.getDrawable(R.drawable.pay_select_no_bg));
        }
    }
}
