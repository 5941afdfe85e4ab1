/*
 * Builds the home screen: a two-column staggered list of newest items with banners handed to the
 * same adapter, a pull-to-refresh layout, a shimmer placeholder and a membership badge. initView
 * wires views and listeners and chooses the no-network or loading layout by whether an IP address
 * is found. initData then sends the banner and newest-data requests, plus token and user-info
 * requests when online. getNewestData shares the isRef, isLoad, pageNum and isLoadFinished fields
 * with the refresh, footer and scroll listeners to decide whether a page replaces or extends the
 * list. onResume and the user-info response both re-run setVipState, so the badge follows the
 * stored membership values.
 */
package com.android.aidraw.viva.view.home.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.aidraw.viva.MyApp;
import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseFragment;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.FragmentHomeBinding;
import com.android.aidraw.viva.network.NetUtil;
import com.android.aidraw.viva.network.RequestCallBack;
import com.android.aidraw.viva.network.bean.AccessTokenBean;
import com.android.aidraw.viva.network.bean.HomeBannerBean;
import com.android.aidraw.viva.network.bean.HomeRecyclerBean;
import com.android.aidraw.viva.network.bean.LoginBean;
import com.android.aidraw.viva.util.DeviceIdUtil;
import com.android.aidraw.viva.util.LoadMoreModule;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.util.StatusBarUtil;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.view.home.activity.adapter.HomeRecyclerAdapter;
import com.facebook.shimmer.Shimmer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private static final String TAG = "HomeFragment";
    /**
     * Banner records from the last successful banner response, passed together with bannerListView
     * to the adapter.
     */
    private List<HomeBannerBean.Result> bannerListData;
    /**
     * One inflated item_viewpager view per banner record, so it always has the same size and order
     * as bannerListData.
     */
    private List<View> bannerListView;
    private LayoutInflater mInflater;
    private HomeRecyclerAdapter homeRecyclerAdapter;
    private boolean isRef;//判断是否为刷新操作
    /**
     * Set by both load-more triggers; it sends a response into the append branch even while
     * pageNum is still 1.
     */
    private boolean isLoad;//判断是否为上拉加载操作
    /**
     * This is the next page to request. It starts at 1, becomes 2 after a refresh that leaves more
     * pages, and otherwise goes up by one after each page shown.
     */
    private int pageNum = 1;//请求页数
    /**
     * This is set once the last page has been appended, and a refresh sets it back.
     */
    private boolean isLoadFinished;//是否已加载至最后一页

    @Override
    protected FragmentHomeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates with the fragment's own inflater and no parent view, ignoring both arguments.
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarTransparentWhite(mActivity);
        EventStorage.sendHOMEPG_SHOW(mContext);
        //设置会员展示状态(会员/非会员)
        setVipState();
        //当点击网络动画界面重试按钮
        binding.networkRefresh.setOnClickListener(v -> {
            // A null IP address is treated as offline; the retry button shows the no-network panel
            // again or restores the shimmer and re-requests banners and newest data, but not the
            // token or user info.
            if (DeviceIdUtil.getIPAddress() == null) {
                binding.noNetworkLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.shimmerViewContainer.setVisibility(View.GONE);
            } else {
                binding.noNetworkLayout.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                //获取首页banner数据
                getHomeBannerData();
                //获取最新数据
                getNewestData();
            }
        });
        // Same offline check at startup; only this path also sends the no-network event.
        if (DeviceIdUtil.getIPAddress() == null) {
            EventStorage.sendHOMEPG_NONETWORK_SHOW(mContext);
            binding.noNetworkLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.shimmerViewContainer.setVisibility(View.GONE);
        }else {
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        }
        //设置列表数据
        setHomeRecycler();
        //设置刷新状态
        setRefreshLayout();
        //设置闪光灯效果
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0.5f)
                .build();
        binding.shimmerViewContainer.startShimmer();
        binding.shimmerViewContainer.setShimmer(shimmer);
        // Hides the list even when online, so only the shimmer shows until the first banner or
        // newest-data success makes the refresh layout visible again.
        binding.refreshLayout.setVisibility(View.GONE);
        //单击购买按钮
        binding.homeVip.setOnClickListener(view -> {
            EventStorage.sendHOMEPG_CLICK(mContext,2,-1);
            SubscriptionActivity.getIntentClass(mActivity,0);
        });
    }

    @Override
    protected void initData() {
        //获取首页banner数据
        getHomeBannerData();
        //获取最新数据
        getNewestData();
        // The banner and newest requests above are sent even when offline and simply fail; the
        // token and user-info requests are only sent when an IP address is found.
        if (DeviceIdUtil.getIPAddress() == null) {
            Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
        }else {
            //获取access token
            getToken();
            //获取用户信息
            getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the badge on every resume, so a membership change stored while another screen
        // was in front shows on return.
        setVipState();
    }

    /**
     * 设置会员展示状态(会员/非会员)
     */
    public void setVipState() {
        if (MyApp.isVIP(mContext)) {
            // Reads the stored end time; a member with no stored value falls to the else branch
            // and sees the buy button like a non-member.
            String endTime = RXSPTool.getString(mContext, "endTime");
            if (endTime != null && endTime.length() > 0){
                // Only the first ten characters are parsed, matching the yyyy-MM-dd pattern below.
                String time = endTime.substring(0, 10);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = format.parse(time);
                    Date date1 = format.parse("2030-10-10");
                    // An end date later than the fixed cut-off shows the lifetime label; any
                    // earlier date shows the expiry text.
                    if (date1.before(date)) {
                        binding.homeDate.setText(R.string.终身会员);
                    }else {
                        binding.homeDate.setText("会员到期时间：" + time);
                    }
                } catch (ParseException e) {
                    // On a parse failure the text is left unchanged, yet the date view is still
                    // shown and the buy button hidden below.
                    e.printStackTrace();
                }
                binding.homeDate.setVisibility(View.VISIBLE);
                binding.homeVip.setVisibility(View.GONE);
            }else {
                binding.homeDate.setVisibility(View.GONE);
                binding.homeVip.setVisibility(View.VISIBLE);
            }
        } else {
            binding.homeVip.setVisibility(View.VISIBLE);
            binding.homeDate.setVisibility(View.GONE);
        }
    }

    /**
     * 设置列表数据
     */
    private void setHomeRecycler() {
        // Two columns scrolling vertically; items keep their column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        //设置瀑布流条目点击时近期出现忽上忽下问题：0：位置不变
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.homeNewRecycler.setLayoutManager(layoutManager);
        // Created once here; both response callbacks feed this adapter, and onStop reaches into
        // its banner executor.
        homeRecyclerAdapter = new HomeRecyclerAdapter(mActivity);
        binding.homeNewRecycler.setAdapter(homeRecyclerAdapter);
    }

    /**
     * 设置刷新/加载状态
     */
    private void setRefreshLayout() {
        MaterialHeader header = new MaterialHeader(mContext);
        header.setColorSchemeResources(R.color.refresh_color);
        binding.refreshLayout.setEnableOverScrollBounce(false);
        //刷新/加载时禁止操作内容
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        //关闭滚动到底部时自动加载
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // A refresh re-requests both lists; each callback calls finishRefresh, so the header
        // closes on whichever response arrives first.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRef = true;
                // isRef is set before this call so that page 1 is requested. This request clears
                // isRef when it finishes.
                getNewestData();
                getHomeBannerData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Footer path; it runs the same request as the scroll trigger below.
                isLoad = true;
                getNewestData();
            }
        });
        //底部自动加载方式二
        new LoadMoreModule(4, new LoadMoreModule.OnLoadMoreListener() {
            @Override
            public void onRefreshData() {
            }

            @Override
            public void onLoadMore(LoadMoreModule loadMoreModule) {
                // finishLoad runs as soon as the request is sent, not when the response arrives.
                // isLoad tells the getNewestData callback to append.
                isLoad = true;
                getNewestData();
                loadMoreModule.finishLoad();
            }
        }).onAttachedToRecyclerView(binding.homeNewRecycler, homeRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        //判断是否为动态banner
        if (homeRecyclerAdapter.scheduledExecutor != null) {
            //关闭banner图自动滚动的定时器
            homeRecyclerAdapter.scheduledExecutor.shutdown();
            // Clearing the reference makes a later onStop skip the shutdown instead of repeating
            // it.
            homeRecyclerAdapter.scheduledExecutor = null;
        }
    }

    /**
     * 获取最新数据
     */
    private void getNewestData() {
        int requestPageNum;
        // A refresh always asks for page 1 without touching pageNum; the success callback resets
        // it. Example: after three pages pageNum is 4, a refresh requests page 1, and success sets
        // pageNum to 2.
        if (isRef) {
            requestPageNum = 1;
        } else {
            requestPageNum = pageNum;
        }
        
        Log.d(TAG, "getNewestData: 请求前pageNum:" + pageNum);
        addSubscribe(NetUtil.getNewestData(requestPageNum, mActivity, new RequestCallBack<HomeRecyclerBean>() {
            @Override
            public void onSuccess(HomeRecyclerBean homeRecyclerBean) {
                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                HomeRecyclerBean.Result result = homeRecyclerBean.result;
                // current below pages means more pages remain; for example current 1 of 3 takes
                // this branch, while current 3 of 3 goes to the last-page branch.
                if (result.current < result.pages) {//不是最后一页
                    if (isRef) {
                        homeRecyclerAdapter.setList(result.records);
                        binding.refreshLayout.finishRefresh(true);
                        isRef = false;
                        isLoadFinished = false;
                        pageNum = 2;
                    } else {
                        // The first plain load (from initData or retry) replaces the list, and
                        // pageNum becomes 2; no footer is active, so none is finished.
                        if (pageNum == 1 && !isLoad) {
                            // Writes into the response object only; nothing later in this callback
                            // reads pages.
                            result.pages = pageNum;
                            pageNum++;
                            homeRecyclerAdapter.setList(result.records);
                        } else {
                            // Every other non-refresh response appends and advances pageNum; for
                            // example with pageNum 2, page 2 is appended and pageNum becomes 3.
                            homeRecyclerAdapter.addList(result.records);
                            binding.refreshLayout.finishLoadMore(true);
                            result.pages = pageNum;
                            pageNum++;
                            isLoad = false;
                        }
                    }
                } else {//是最后一页
                    // Only the first last-page response is appended. Later ones are ignored while
                    // isLoadFinished stays true, so the final records are never added twice. A
                    // refresh replaces the list instead.
                    if (!isLoadFinished || isRef) {
                        isLoadFinished = true;
                        if (isRef) {
                            homeRecyclerAdapter.setList(result.records);
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            isRef = false;
                        } else {
                            homeRecyclerAdapter.addList(result.records);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        result.pages = pageNum;
                        // pageNum keeps growing past the last page; later responses that still
                        // report no more pages fall into the ignored case above.
                        pageNum++;
                        isLoad = false;
                    }
                }
                Log.d(TAG, "getNewestData: 请求后pageNum:" + pageNum +
                        "   isRef：" + isRef +
                        "   isLoad：" + isLoad);
            }

            @Override
            public void onFail(int code, String msg) {
                // Ends whichever gesture was marked; a failed plain initial load also takes the
                // else branch and finishes the footer.
                if (isRef) {
                    isRef = false;
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    isLoad = false;
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        }));
    }

    /**
     * 获取首页banner数据
     */
    public void getHomeBannerData() {
        addSubscribe(NetUtil.getHomeBannerData(mActivity, new RequestCallBack<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean homeBannerBean) {
                // Banner success also hides the shimmer, so whichever of the two responses returns
                // first reveals the list.
                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                bannerListData = homeBannerBean.result;
                //准备好viewpage显示的数据源
                bannerListView = new ArrayList<>();
                mInflater = LayoutInflater.from(mContext);
                //添加到viewpager的适配器
                for (int i = 0; i < bannerListData.size(); i++) {
                    // Each view is inflated without a parent, one per banner record.
                    bannerListView.add(mInflater.inflate(R.layout.item_viewpager, null));
                }
                homeRecyclerAdapter.setBannerListData(bannerListData, bannerListView);
                // Called on every banner success, including initial loads when no refresh is
                // running.
                binding.refreshLayout.finishRefresh(true);
            }

            @Override
            public void onFail(int code, String msg) {
                binding.refreshLayout.finishRefresh(false);
            }
        }));
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // On success the badge is re-applied from stored values; the response body is not read
        // here and failures are ignored.
        addSubscribe(NetUtil.getUserInfo(mActivity, new RequestCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                //设置会员展示状态(会员/非会员)
                setVipState();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        }));
    }

    /**
     * 获取access token
     */
    private void getToken() {
        // Both callbacks are empty, so nothing in this fragment waits on or reads the token
        // response.
        addSubscribe(NetUtil.getAccessToken(mActivity, new RequestCallBack<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean accessTokenBean) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        }));
    }
}
