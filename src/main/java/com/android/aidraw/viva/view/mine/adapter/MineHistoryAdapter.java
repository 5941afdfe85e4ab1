/*
 * Feeds a staggered grid on the profile screen: row 0 is a full-width header with the stored user
 * id, membership status, settings and subscribe buttons and an empty-history card, and each later
 * row is a drawing-task card for list entry position - 1. Each task card takes one of four looks
 * chosen by its status code, and finished images size their card from the image's own aspect
 * ratio. A tap on a card reports the list index through OnItemClickListener.
 */
package com.android.aidraw.viva.view.mine.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.R;
import com.android.aidraw.viva.network.bean.APImageTaskBean;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.UIUtils;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.view.mine.activity.SetUpActivity;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor assigns the caller's own list object, so changes the caller makes to it show
     * up after a notify call.
     */
    public List<APImageTaskBean> list = new ArrayList<>();
    Activity context;
    /**
     * Must be set through setOnItemClickListener before any card is tapped, since the card click
     * calls it directly.
     */
    public OnItemClickListener onItemClickListener;

    public MineHistoryAdapter(Activity context, List<APImageTaskBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only position 0 has view type 0, because getItemViewType returns the position itself.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.mine_head_layout, parent, false);

            // The cast holds only when the RecyclerView uses a StaggeredGridLayoutManager, since
            // inflating with the parent gives layout params made by its layout manager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true); // 设置占满所有列
            return new HeadViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_history, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;

            ViewGroup.LayoutParams layoutParams = headViewHolder.headMaxLayout.getLayoutParams();
            // With no history the header stretches to the parent's height so the empty-state card
            // fills the screen; otherwise it wraps its content and the cards follow below it.
            if (list.isEmpty()) {
                headViewHolder.noHistoryLayout.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                headViewHolder.noHistoryLayout.setVisibility(View.GONE);
            }
            headViewHolder.headMaxLayout.setLayoutParams(layoutParams);

            // 用户id
            int loginId = RXSPTool.getInt(context, "loginId");
            headViewHolder.userId.setText("VIVA-" + loginId);
            // 用户vip到期时间
            String endTime = RXSPTool.getString(context, "endTime");

            // The member branch needs both logged in and VIP; in every other case both labels get
            // the non-member texts.
            if (MyApp.isLogin(context) && MyApp.isVIP(context)) {
                headViewHolder.vipBtnTv.setText(context.getString(R.string.续费会员));
                if (endTime != null && endTime.length() > 0) {
                    // Only the first ten characters, the yyyy-MM-dd part, are parsed, so an end
                    // time in the form yyyy-MM-dd HH:mm:ss keeps just its date.
                    String substring = endTime.substring(0, 10);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date date = sdf.parse(substring);

                        Date tegetTime = sdf.parse("2030-10-10");

                        // An end date later than the fixed cutoff is shown as lifetime membership;
                        // any other date is shown as the expiry date itself.
                        if (tegetTime.before(date)) {
                            headViewHolder.userVip.setText(R.string.终身会员);
                        } else {
                            headViewHolder.userVip.setText("会员到期时间：" + substring);
                        }
                    } catch (ParseException e) {
                        // On a parse error only the stack trace is printed, and the membership
                        // label keeps the text it already had.
                        e.printStackTrace();
                    }
                }
            } else {
                headViewHolder.userVip.setText(context.getString(R.string.你还不是会员));
                headViewHolder.vipBtnTv.setText(context.getString(R.string.开通会员));
            }
            headViewHolder.setImg.setOnClickListener(view -> SetUpActivity.getIntentClass(context));
            headViewHolder.vipBtnLayout.setOnClickListener(view -> SubscriptionActivity.getIntentClass(context, 4));
            return;
        }
        ListViewHolder listViewHolder = (ListViewHolder) holder;

        // Row positions are shifted by one for the header, so row 1 shows list index 0.
        APImageTaskBean apImageTaskBean = list.get(position - 1);

        // Status codes map to looks: 4 shows the failure panel, 0, 1 and 2 the processing
        // animation, 5 the refusal panel, and any other value the finished image.
        if (apImageTaskBean.getStatus() == 4) {//失败
            listViewHolder.historyProcessingLayout.setVisibility(View.GONE);
            listViewHolder.historyFailLayout.setVisibility(View.VISIBLE);
            listViewHolder.historyRefuseLayout.setVisibility(View.GONE);
            listViewHolder.historyImg.setVisibility(View.GONE);
            // The animation is cancelled in each non-processing state because a holder bound while
            // the task was processing can be rebound after its status changes.
            listViewHolder.processingAnimation.cancelAnimation();

            ViewGroup.LayoutParams layoutParams = listViewHolder.maxLayout.getLayoutParams();
            // The three non-image states use a fixed card height of 205 dp.
            layoutParams.height = UIUtils.dip2Px(205);
            listViewHolder.maxLayout.setLayoutParams(layoutParams);
        } else if (apImageTaskBean.getStatus() == 0 || apImageTaskBean.getStatus() == 1 || apImageTaskBean.getStatus() == 2) {
            //处理中
            listViewHolder.historyProcessingLayout.setVisibility(View.VISIBLE);
            listViewHolder.processingAnimation.playAnimation();
            listViewHolder.historyFailLayout.setVisibility(View.GONE);
            listViewHolder.historyRefuseLayout.setVisibility(View.GONE);
            listViewHolder.historyImg.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = listViewHolder.maxLayout.getLayoutParams();
            layoutParams.height = UIUtils.dip2Px(205);
            listViewHolder.maxLayout.setLayoutParams(layoutParams);
        } else {
            if (apImageTaskBean.getStatus() == 5) {
                listViewHolder.processingAnimation.cancelAnimation();
                listViewHolder.historyProcessingLayout.setVisibility(View.GONE);
                listViewHolder.historyFailLayout.setVisibility(View.GONE);
                listViewHolder.historyRefuseLayout.setVisibility(View.VISIBLE);
                listViewHolder.historyImg.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = listViewHolder.maxLayout.getLayoutParams();
                layoutParams.height = UIUtils.dip2Px(205);
                listViewHolder.maxLayout.setLayoutParams(layoutParams);
            } else {
                listViewHolder.processingAnimation.cancelAnimation();
                listViewHolder.historyProcessingLayout.setVisibility(View.GONE);
                listViewHolder.historyFailLayout.setVisibility(View.GONE);
                listViewHolder.historyRefuseLayout.setVisibility(View.GONE);
                listViewHolder.historyImg.setVisibility(View.VISIBLE);

                // Posted so it runs after layout, when maxLayout has a measured width to scale
                // from.
                listViewHolder.maxLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // 只读取图片尺寸，按宽高比计算卡片高度
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds only the image's width and height are read; no
                        // pixels are decoded.
                        options.inJustDecodeBounds = true;

                        BitmapFactory.decodeFile(apImageTaskBean.getMagePath(), options);
                        int imageWidth = options.outWidth;
                        int imageHeight = options.outHeight;
                        int width = listViewHolder.maxLayout.getWidth();
                        BigDecimal ratio = new BigDecimal((float) imageWidth / imageHeight);

                        // The ratio is rounded to two places before use: a 1024 by 768 image gives
                        // 1.333…, rounded to 1.33, so a 500 px wide card gets 500 / 1.33 = 375 px
                        // after truncation, plus 40 dp.
                        ratio = ratio.setScale(2, BigDecimal.ROUND_HALF_UP);
                        double aspectRatio = ratio.doubleValue();
                        ViewGroup.LayoutParams layoutParams = listViewHolder.maxLayout.getLayoutParams();
                        layoutParams.height = (int) (width / aspectRatio) + UIUtils.dip2Px(40);
                        listViewHolder.maxLayout.setLayoutParams(layoutParams);
                    }
                });
                // Glide loads the full image from the same path whose bounds were read above.
                Glide.with(context).load(apImageTaskBean.getMagePath()).into(listViewHolder.historyImg);
            }
        }


        // A non-empty custom title wins; otherwise the prompt text is shown.
        if (apImageTaskBean.getCustomTitle() != null && apImageTaskBean.getCustomTitle().length() > 0) {
            listViewHolder.historyTitle.setText(apImageTaskBean.getCustomTitle());
        } else {
            listViewHolder.historyTitle.setText(apImageTaskBean.getPrompt());
        }

        // The lambda captures this bind's position and reports position - 1, the index into list.
        listViewHolder.maxLayout.setOnClickListener(view -> onItemClickListener.onClick(position - 1));
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still yields one row.
        return list.size() + 1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the card's views once per holder so binding avoids repeated lookups.
     */
    private static class ListViewHolder extends RecyclerView.ViewHolder {
        ImageView historyImg;
        TextView historyTitle;
        RelativeLayout historyRefuseLayout, historyFailLayout, historyProcessingLayout;
        LottieAnimationView processingAnimation;
        CardView maxLayout;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            historyImg = itemView.findViewById(R.id.historyImg);
            historyTitle = itemView.findViewById(R.id.historyTitle);
            historyRefuseLayout = itemView.findViewById(R.id.historyRefuseLayout);
            historyFailLayout = itemView.findViewById(R.id.historyFailLayout);
            historyProcessingLayout = itemView.findViewById(R.id.historyProcessingLayout);
            processingAnimation = itemView.findViewById(R.id.la_aw);
            maxLayout = itemView.findViewById(R.id.maxLayout);
        }
    }

    /**
     * Holds the header's views; it is bound only for position 0.
     */
    private static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView userId, userVip, vipBtnTv;
        RelativeLayout vipBtnLayout;
        CardView noHistoryLayout;
        ImageView setImg;
        LinearLayout headMaxLayout;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            userId = itemView.findViewById(R.id.userId);
            userVip = itemView.findViewById(R.id.userVip);

            vipBtnLayout = itemView.findViewById(R.id.vipBtnLayout);
            vipBtnTv = itemView.findViewById(R.id.vipBtnTv);

            noHistoryLayout = itemView.findViewById(R.id.noHistoryLayout);

            setImg = itemView.findViewById(R.id.setImg);
            headMaxLayout = itemView.findViewById(R.id.headMaxLayout);
        }
    }

    /**
     * Receives the list index of the tapped card, not the adapter position.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Every position gets its own type, so only the header row is type 0 and holders are reused
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
