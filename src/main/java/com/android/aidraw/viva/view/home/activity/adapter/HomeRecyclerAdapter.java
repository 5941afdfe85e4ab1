/*
 * Feeds a staggered grid whose row 0 is a full-width, auto-rotating banner and whose other rows
 * are painting cards taken from list, shifted by one. setBannerListData stores the banner views
 * and data and starts a single-thread timer. Every 4 seconds MyPagerTask signals handler, which
 * the header bind creates, and the handler moves the ViewPager on by one page. The banner pager
 * reports a huge page count and maps pages onto the few shared banner views by modulo.
 * bannerNewCurIndex and bannerOldCurIndex track the selected page for the dots, the timer and
 * banner taps, and a tap on either kind of row logs a click event and opens
 * PaintingsDetailsActivity.
 */
package com.android.aidraw.viva.view.home.activity.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.network.bean.HomeBannerBean;
import com.android.aidraw.viva.network.bean.HomeRecyclerBean;
import com.android.aidraw.viva.util.UIUtils;
import com.android.aidraw.viva.util.ViewPagerScroller;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Painting records for rows 1 and up, so row n shows list.get(n - 1); setList swaps in the
     * caller's list object itself, and addList appends to whichever list is current.
     */
    public List<HomeRecyclerBean.Result.Records> list = new ArrayList<>();
    private List<HomeBannerBean.Result> bannerListData = new ArrayList<>();
    /**
     * Views reused by the banner pager; their count is the modulus used for both page-to-view and
     * page-to-dot mapping.
     */
    private List<View> bannerListView = new ArrayList<>();
    private Handler handler;
    /**
     * Page the timer advances from; set on each page selection and pre-incremented by the handler,
     * so it grows past the banner count and is reduced by modulo wherever it picks a view or dot.
     */
    private int bannerNewCurIndex = 0;
    /**
     * Last selected page; it finds the dot to deselect on the next selection and the banner that a
     * tap opens.
     */
    private int bannerOldCurIndex = 0;
    Activity context;
    private LayoutInflater mInflater;

    public HomeRecyclerAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Drives the auto-scroll; setBannerListData shuts down the previous executor before creating a
     * new one.
     */
    public ScheduledExecutorService scheduledExecutor;

    public void setBannerListData(List<HomeBannerBean.Result> listData, List<View> bannerListView) {
        if (null != scheduledExecutor) {
            // Once shut down, the old executor starts no further periodic ticks, so it stops
            // signalling the handler.
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
        // Restarts both indexes so the new banners begin at page 0 and dot 0.
        bannerNewCurIndex = 0;
        bannerOldCurIndex = 0;
        this.bannerListData.clear();
        this.bannerListView.clear();
        this.bannerListData = listData;
        this.bannerListView = bannerListView;
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // First tick after 4 seconds, then one every 4 seconds, each running MyPagerTask on the
        // executor thread.
        scheduledExecutor.scheduleAtFixedRate(new MyPagerTask(), 4, 4, TimeUnit.SECONDS);
        // Rebinds the header so the dots and a fresh pager adapter are built for the new banners.
        notifyDataSetChanged();
    }

    /**
     * Empties the current list before replacing it with the given one, then redraws every row.
     */
    public void setList(List<HomeRecyclerBean.Result.Records> list) {
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of records and redraws every row, header included.
     */
    public void addList(List<HomeRecyclerBean.Result.Records> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        mInflater = LayoutInflater.from(context);
        // Type 0 is only ever the header; every painting row gets a nonzero type from
        // getItemViewType and is built from the same card layout.
        if (viewType == 0) {
            // The header is stretched across all staggered columns through setFullSpan.
            View view = mInflater.inflate(R.layout.head_item_home_recycler, parent, false);
            ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
            holder = new BannerViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_home_recycler, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

            // Dots are inflated, one per banner entry, when their number differs from the banners'.
            // Other binds only reset their backgrounds to "first selected" and restart both
            // indexes at 0.
            if (bannerViewHolder.llDotsDouble.getChildCount() != bannerListData.size()) {
                bannerViewHolder.llDotsDouble.removeAllViews();
                for (int i = 0; i < bannerListData.size(); i++) {
                    //循环添加指示器
                    bannerViewHolder.llDotsDouble.addView(mInflater.inflate(R.layout.guide_dotview, null));
                    if (i == 0) {//默认第一个指示器选中
                        bannerViewHolder.llDotsDouble.getChildAt(0).findViewById(R.id.v_dot).setBackground(context.getDrawable(R.drawable.home_banner_select_yes_bg));
                    } else {
                        bannerViewHolder.llDotsDouble.getChildAt(i).findViewById(R.id.v_dot).setBackground(context.getDrawable(R.drawable.home_banner_select_no_bg));
                    }
                }
            } else {
                for (int i = 0; i < bannerListData.size(); i++) {
                    if (i == 0) {//默认第一个指示器选中
                        bannerViewHolder.llDotsDouble.getChildAt(0).findViewById(R.id.v_dot).setBackground(context.getDrawable(R.drawable.home_banner_select_yes_bg));
                    } else {
                        bannerViewHolder.llDotsDouble.getChildAt(i).findViewById(R.id.v_dot).setBackground(context.getDrawable(R.drawable.home_banner_select_no_bg));
                    }
                }
                bannerNewCurIndex = 0;
                bannerOldCurIndex = 0;
            }


            // Keeps the dots in step with the pager by turning off the previous page's dot and
            // turning on the new one. With 3 banners, moving from page 7 to page 8 turns dot 1 off
            // and dot 2 on.
            bannerViewHolder.homeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Storing the chosen page here means a manual swipe also moves the point the
                    // timer continues from.
                    bannerNewCurIndex = position;
                    View viewOld = bannerViewHolder.llDotsDouble.getChildAt(bannerOldCurIndex % bannerListView.size());
                    if (viewOld != null) {
                        viewOld.findViewById(R.id.v_dot).setBackground(context.getDrawable(R.drawable.home_banner_select_no_bg));
                    }
                    View view = bannerViewHolder.llDotsDouble.getChildAt(position % bannerListView.size());
                    if (view != null) {
                        view.findViewById(R.id.v_dot).setBackground(context.getDrawable(R.drawable.home_banner_select_yes_bg));
                    }
                    bannerOldCurIndex = position;
                }
            });

            // A new pager adapter is set each time the header is bound.
            HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter();
            bannerViewHolder.homeViewPager.setAdapter(homeBannerAdapter);
            //设置轮播切换的滚动时长
            ViewPagerScroller viewPagerScroller = new ViewPagerScroller(context);
            viewPagerScroller.setScrollDuration(1000);
            viewPagerScroller.initViewPagerScroll(bannerViewHolder.homeViewPager);
            //使用handler使viewpager轮播
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Pre-increments, so from page 4 the pager goes to page 5, and onPageSelected
                    // then stores 5. Handler() binds to the looper of the thread that bound the
                    // header, so this step runs there and not on the timer thread.
                    bannerViewHolder.homeViewPager.setCurrentItem(++bannerNewCurIndex);
                }
            };

        } else {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            // Row positions are one ahead of list because row 0 is the banner.
            final HomeRecyclerBean.Result.Records result = list.get(position - 1);
            viewHolder.itemTitle.setText(result.title);
            viewHolder.itemSubTitle.setText("@" + result.nickname);
            // The loading card stays visible until Glide delivers the image, and stays visible on
            // failure; both callbacks return false so Glide still applies the result to itemImg.
            viewHolder.itemLoadingImg.setVisibility(View.VISIBLE);


            Glide.with(context).load(result.picUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.itemLoadingImg.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    viewHolder.itemLoadingImg.setVisibility(View.GONE);
                    return false;
                }
            }).into(viewHolder.itemImg);
            UIUtils.px2dip(result.picHeight);

            // Posted so it runs after layout, when getWidth returns the card's real width.
            viewHolder.maxCardView.post(new Runnable() {
                @Override
                public void run() {
                    // Height is the width divided by the picture's aspect ratio, rounded to 2
                    // decimals, plus 58 dp. For example, a 600x800 picture gives 0.75, so a 300 px
                    // wide card gets 400 px plus dip2Px(58).
                    double aspectRatio = new BigDecimal((float) result.picWidth / (float) result.picHeight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    int width = viewHolder.maxCardView.getWidth();

                    ViewGroup.LayoutParams layoutParams = viewHolder.maxCardView.getLayoutParams();
                    layoutParams.height = (int) (width / aspectRatio) + UIUtils.dip2Px(58.0F);
                    viewHolder.maxCardView.setLayoutParams(layoutParams);
                }
            });

            // Uses the position captured at bind time for both the event index and the opened
            // record; grid taps pass 2 where banner taps pass 1.
            viewHolder.maxCardView.setOnClickListener(v -> {
                EventStorage.sendHOMEPG_CLICK(context, 1, position - 1);
                PaintingsDetailsActivity.getIntentClass(context, list.get(position - 1), 2);
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner header, so the count is at least 1 even when list is empty.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            // Returns the position itself, so any nonzero value means a painting row.
            return position;
        }
    }

    /**
     * Reports Integer.MAX_VALUE pages so the banner loops, none without banners, and maps each page
     * to a real view with position % size.
     */
    public class HomeBannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (null != bannerListView && bannerListView.size() > 0) {
                return Integer.MAX_VALUE;
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the view itself, which instantiateItem returns.
            return view == object;
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (null != bannerListView && bannerListView.size() > 0) {
                // With 3 views, pages 0, 3, 6 and so on all reuse view 0.
                View view = bannerListView.get(position % bannerListView.size());

                // Uses the same modulo as the views, so bannerListData needs at least as many
                // entries as bannerListView.
                HomeBannerBean.Result result = bannerListData.get(position % bannerListView.size());
                TextView name = view.findViewById(R.id.viewPagerName);
                TextView title = view.findViewById(R.id.viewPagerTitle);
                ImageView img = view.findViewById(R.id.viewPagerImg);
                CardView itemLoadingImg = view.findViewById(R.id.itemLoadingImg);

                View maxViewPagerLayout = view.findViewById(R.id.maxViewPagerLayout);
                maxViewPagerLayout.setOnClickListener(v -> {
                    // Reads bannerOldCurIndex when tapped rather than this page's position, so it
                    // opens the banner of the most recently selected page.
                    EventStorage.sendHOMEPG_CLICK(context, 0, bannerOldCurIndex % bannerListView.size());
                    PaintingsDetailsActivity.getIntentClass(context, bannerListData.get(bannerOldCurIndex % bannerListView.size()), 1);
                });
                name.setText("@" + result.nickname);
                title.setText(result.title);
                Glide.with(context).load(result.picUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        itemLoadingImg.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        itemLoadingImg.setVisibility(View.GONE);
                        return false;
                    }
                }).into(img);
                // One view serves many page positions and a View can have only one parent, so it
                // is detached from its old parent before being added again.
                if (view.getParent() != null) {
                    ViewPager parent = (ViewPager) view.getParent();
                    parent.removeView(view);
                }
                container.addView(view);
                return view;
            } else {
                // Reached in the same state in which getCount returns 0.
                return null;
            }


        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (null != bannerListView && bannerListView.size() > 0) {
                // Removes the shared view for this page index, found by the same modulo, unless the
                // current page shows that view too.
                if (position % bannerListView.size() != ((ViewPager) container).getCurrentItem() % bannerListView.size()) {
                    // For example, with 2 views, destroying page 4 while page 6 is current leaves
                    // view 0 attached, because both pages map to it.
                    container.removeView(bannerListView.get(position % bannerListView.size()));
                }
            }
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImg;
        CardView itemLoadingImg;
        TextView itemTitle;
        TextView itemSubTitle;
        CardView maxCardView;

        public MyViewHolder(View view) {
            super(view);
            itemImg = view.findViewById(R.id.itemImg);
            itemLoadingImg = view.findViewById(R.id.itemLoadingImg);
            itemTitle = view.findViewById(R.id.itemTitle);
            itemSubTitle = view.findViewById(R.id.itemSubTitle);
            maxCardView = view.findViewById(R.id.maxCardView);
        }
    }

    /**
     * Holds the header's pager and the container that receives one dot view per banner.
     */
    private static class BannerViewHolder extends RecyclerView.ViewHolder {
        ViewPager homeViewPager;
        LinearLayout llDotsDouble;

        public BannerViewHolder(View itemView) {
            super(itemView);
            homeViewPager = itemView.findViewById(R.id.homeViewPager);
            llDotsDouble = itemView.findViewById(R.id.ll_dotsDouble);
        }
    }


    /**
     * Only signals the handler, which advances the target page on the main thread. The handler
     * exists only once the header row has been bound.
     */
    private class MyPagerTask implements Runnable {

        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

}
