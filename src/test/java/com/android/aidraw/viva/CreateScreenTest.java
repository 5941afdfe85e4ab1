/*
 * Checks the create screen's tab strip and ViewPager: it has four tabs, opens on the AI drawing
 * page at index 1 with its tab selected, a tab tap switches pages, and the tutorial link opens a
 * web page showing the tutorial title.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.mine.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateScreenTest extends AppTestSupport {

    @Test
    public void plusOpensFourTabsOnAiDrawingAndTutorialOpensWebPage() {
        MainActivity main = startApp();
        main.findViewById(R.id.ivNaviAdd).performClick();
        GeneratePaintingActivity create = next(main, GeneratePaintingActivity.class);

        ViewPager pager = create.findViewById(R.id.viewPager);
        // tabLayout is a scroll view whose single child is the row holding one TextView per tab,
        // so child 0 reaches the tabs themselves.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) create.findViewById(R.id.tabLayout)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((TextView) tabs.getChildAt(1)).getText().toString().endsWith("AI画图"));
        // The selected state is set by the pager listener for the current page, so it tracks the
        // page rather than the last tap.
        assertTrue(tabs.getChildAt(1).isSelected());

        // A tap on the first tab shows the free page.
        tabs.getChildAt(0).performClick();
        // The tap sets the pager's current item, and the page change then moves the selection to
        // tab 0.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());

        create.findViewById(R.id.usingTutorialsTv).performClick();
        WebViewActivity web = next(create, WebViewActivity.class);
        assertTrue(texts(web).contains("使用教程"));
    }
}
