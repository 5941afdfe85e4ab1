/*
 * Tests the home screen: the VIP button, banners and newest works on start, paging of the newest
 * works through the SmartRefreshLayout, the banner carousel with different banner counts, and the
 * retry view when offline. Two tests point the backend URL at an unreachable port, and networkBack
 * runs after every test to restore it, so a failure cannot leak into later tests. adapter fetches
 * the list's HomeRecyclerAdapter, banners hands it a banner list directly, and loadMore and settle
 * drive the refresh layout until it is idle.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.aidraw.viva.network.bean.HomeBannerBean;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.view.home.activity.adapter.HomeRecyclerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @After
    public void networkBack() {
        System.setProperty("viva.backend.url", backend.url());
    }

    @Test
    public void homeShowsMemberLineBannersNewestWorksAndVipButton() {
        MainActivity main = startApp();
        HomeRecyclerAdapter adapter = adapter(main);
        // The first page holds ten works.
        waitUntil("newest works", () -> adapter.list.size() == 10);
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeVip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.homeDate).getVisibility());
        List<String> texts = texts(main);
        // On failure, the message prints every visible text.
        assertTrue(texts.toString(), texts.contains("星空下的鲸鱼") && texts.contains("@月光画师"));
        // The carousel turns by itself every 4 s.
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        assertEquals(0, pager.getCurrentItem());
        // No swipe happens here; the carousel's own timer moves it to page 1.
        waitUntil("carousel turn", () -> pager.getCurrentItem() == 1);

        main.findViewById(R.id.homeVip).performClick();
        next(main, SubscriptionActivity.class);
    }

    @Test
    public void pagingAppendsEachPageOnceStopsAtTheEndAndStartsOverOnRefresh() {
        MainActivity main = startApp();
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        HomeRecyclerAdapter adapter = adapter(main);
        waitUntil("page 1", () -> adapter.list.size() == 10);
        RecyclerView list = main.findViewById(R.id.homeNewRecycler);
        // Two rounds show that paging works again after the refreshes reset the list.
        for (int round = 0; round < 2; round++) {
            // Scrolling down near the end asks for the next page; so does pulling up past it.
            list.scrollBy(0, 100000);
            waitUntil("page 2", () -> adapter.list.size() == 20);
            // The third page adds only six works, giving 26; all 26 ids being distinct shows no
            // page was appended twice.
            loadMore(refresh, adapter, 26);
            assertEquals(26, adapter.list.stream().map(work -> work.id).distinct().count());
            // autoLoadMore returns false, so no further load starts once the last page has come.
            assertTrue("no more data", !refresh.autoLoadMore());
            // The banner and the first page come back in either order on each refresh.
            for (int i = 0; i < 4; i++) {
                assertTrue(refresh.autoRefresh());
                settle(refresh);
                // After each refresh the list is exactly ids 1 to 10 in order: the first page
                // replaces the list instead of being appended.
                assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
                        adapter.list.stream().map(work -> work.id).collect(Collectors.toList()));
            }
        }
    }

    /** A banner answer with none, two or more banners than the first one's four. */
    @Test
    public void carouselCopesWithNoneTwoOrSixBanners() {
        MainActivity main = startApp();
        HomeRecyclerAdapter adapter = adapter(main);
        LinearLayout dots = main.findViewById(R.id.ll_dotsDouble);
        // The first banner answer has four banners, one dot each.
        waitUntil("banners", () -> dots.getChildCount() == 4);
        ViewPager pager = main.findViewById(R.id.homeViewPager);

        banners(main, adapter, 0);
        long turn = System.currentTimeMillis() + 4500;
        // Waits more than four seconds of wall time, so a timer turn happens with no banners; the
        // test only expects it to pass and leave no dots.
        waitUntil("a timer turn", () -> System.currentTimeMillis() > turn);
        assertEquals(0, dots.getChildCount());


        // Two banners: pages 0 and 2 share a view, which stays shown when page 2 is swiped to.
        List<View> two = banners(main, adapter, 2);
        // Each step waits 1.5 s so the page change can finish before the next one.
        pager.setCurrentItem(1);
        advance(1500);
        pager.setCurrentItem(2);
        advance(1500);
        // The first banner's view is still attached to the pager after the swipe to page 2.
        assertEquals(pager, two.get(0).getParent());

        banners(main, adapter, 6);
        // Six banners give six dots.
        assertEquals(6, dots.getChildCount());
    }

    @Test
    public void withoutNetworkHomeShowsRetryViewUntilTheNetworkIsBack() {
        // The first launch runs with the network up, so the login that startApp waits for
        // completes before the network is taken away.
        startApp();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and the URL on an unreachable port, the second launch shows the
        // retry view and the network-error toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        System.setProperty("viva.backend.url", "http://127.0.0.1:1/");
        MainActivity main = startApp();
        View noNetwork = main.findViewById(R.id.noNetworkLayout);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.networkRefresh).performClick();
        // Retrying while still offline keeps the retry view.
        assertEquals(View.VISIBLE, noNetwork.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With Wi-Fi connected again and the real URL back, a retry loads the first page, hides
        // the retry view and shows the list.
        networkBack();
        main.findViewById(R.id.networkRefresh).performClick();
        HomeRecyclerAdapter adapter = adapter(main);
        waitUntil("newest works", () -> adapter.list.size() == 10);
        assertEquals(View.GONE, noNetwork.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** Hands the adapter count banners as HomeFragment does with a banner answer; returns their page views. */
    private static List<View> banners(MainActivity main, HomeRecyclerAdapter adapter, int count) {
        List<HomeBannerBean.Result> banners = new ArrayList<>();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Only the title is set; each banner gets its own inflated item_viewpager view as its
            // page.
            HomeBannerBean.Result banner = new HomeBannerBean.Result();
            banner.title = "banner " + i;
            banners.add(banner);
            views.add(LayoutInflater.from(main).inflate(R.layout.item_viewpager, null));
        }
        adapter.setBannerListData(banners, views);
        // Lets the pager and the dots rebuild from the new banners.
        advance(100);
        return views;
    }

    private static HomeRecyclerAdapter adapter(MainActivity main) {
        return (HomeRecyclerAdapter) ((RecyclerView) main.findViewById(R.id.homeNewRecycler)).getAdapter();
    }

    /** Pulls the list up past its end, as a person does, and waits for the page to arrive. */
    private static void loadMore(SmartRefreshLayout refresh, HomeRecyclerAdapter adapter, int size) {
        // autoLoadMore returns true only when a load actually starts, so this fails if the layout
        // has already run out of data.
        assertTrue("load more starts", refresh.autoLoadMore());
        settle(refresh);
        assertEquals(size, adapter.list.size());
    }

    /** Lets the pull animation, the requests and the closing animation finish. */
    private static void settle(SmartRefreshLayout refresh) {
        // The first second covers the pull animation, each poll then advances 100 ms until the
        // layout is idle again, and the last second covers the closing animation.
        advance(1000);
        waitUntil("list answer", () -> {
            advance(100);
            return refresh.getState() == RefreshState.None;
        });
        advance(1000);
    }
}
