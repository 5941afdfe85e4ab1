/*
 * Tests of the painting details screen for works on the home screen. home waits for the newest
 * list, and openListWork opens its second row. The tests check the title, author and prompt, and
 * that draw-the-same starts processing with the same prompt. For a non-member, the first visit is
 * unblurred but saving leads to the paywall, while the second visit is blurred until buyMembership
 * pays, after which copy and save work.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkDetailsTest extends AppTestSupport {

    /**
     * The prompt of the work at list row 1, checked both on the details screen and in the
     * draw-the-same intent.
     */
    private static final String WHALE_PROMPT = "夜空,巨大的鲸鱼在星河中游动,梦幻,高细节,柔和光线";

    @Test
    public void listWorkShowsItsDetailsAndDrawsTheSame() {
        MainActivity main = home();
        PaintingsDetailsActivity details = openListWork(main);
        ImageView image = details.findViewById(R.id.detailsImg);
        waitUntil("image", () -> image.getDrawable() != null);
        List<String> texts = texts(details);
        assertTrue(texts.toString(), texts.containsAll(List.of("星空下的鲸鱼", "@月光画师", WHALE_PROMPT)));

        details.findViewById(R.id.detailsSamePaintings).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(PaintingProcessingActivity.class.getName(), intent.getComponent().getClassName());
        // The prompt travels to the processing screen as the userPrompt extra.
        assertEquals(WHALE_PROMPT, intent.getStringExtra("userPrompt"));
    }

    @Test
    public void nonMembersSeeTheBlurFromTheSecondVisitAndPayToSaveAndCopy() {
        MainActivity main = home();
        PaintingsDetailsActivity first = openListWork(main);
        // On the first visit, the image is not blurred and the member button is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.detailsBlurView).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.detailsVipBtn).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.samePaintingsTipsLayout).getVisibility());
        first.findViewById(R.id.detailsSave).performClick();
        // Saving opens the subscription screen for a non-member.
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.detailsTipsContent).performClick();
        // Tapping the prompt copies nothing for a non-member.
        assertFalse(clipboard().hasPrimaryClip());

        // The second visit, from the banner, is blurred until the user pays.
        ViewPager banner = main.findViewById(R.id.homeViewPager);
        // The banner cycles through four works in this order, so the current item modulo 4 gives
        // the title the details screen should show.
        String shown = List.of("樱花少女", "太空旅人", "水晶鹿", "狐仙").get(banner.getCurrentItem() % 4);
        main.findViewById(R.id.maxViewPagerLayout).performClick();
        PaintingsDetailsActivity second = next(main, PaintingsDetailsActivity.class);
        assertEquals(shown, ((TextView) second.findViewById(R.id.detailsTitle)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.detailsBlurView).getVisibility());
        second.findViewById(R.id.detailsVipBtn).performClick();
        // buyMembership, from AppTestSupport, completes the purchase on the subscription screen
        // that was started.
        buyMembership(next(second, SubscriptionActivity.class));
        assertEquals(View.GONE, second.findViewById(R.id.detailsBlurView).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.detailsVipBtn).getVisibility());

        second.findViewById(R.id.detailsTipsContent).performClick();
        // As a member, tapping the prompt copies exactly the text shown.
        assertEquals(((TextView) second.findViewById(R.id.detailsTipsContent)).getText().toString(),
                clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        second.findViewById(R.id.detailsSave).performClick();
        waitUntil("saved", () -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving as a member shows the success toast and starts no subscription screen.
        assertEquals(null, shadowOf(second).getNextStartedActivity());

        // The home tab's member line, on the next launch.
        List<String> home = texts(startApp());
        // A new launch's home tab shows a line beginning with the membership end-time label.
        assertTrue(home.toString(), home.stream().anyMatch(text -> text.startsWith("会员到期时间：")));
    }

    private static MainActivity home() {
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.homeNewRecycler);
        // The newest list loads asynchronously. Advancing 100 ms afterwards lets posted work
        // settle before the rows are tapped.
        waitUntil("newest works", () -> list.getAdapter().getItemCount() == 11);
        advance(100);
        return main;
    }

    private static PaintingsDetailsActivity openListWork(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.homeNewRecycler);
        // The tap goes to the card inside the row at adapter position 1, not to the row itself.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.maxCardView).performClick();
        return next(main, PaintingsDetailsActivity.class);
    }

    private static ClipboardManager clipboard() {
        // The clipboard is read from the app's context, so copies made by any screen are seen.
        return (ClipboardManager) MyApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
