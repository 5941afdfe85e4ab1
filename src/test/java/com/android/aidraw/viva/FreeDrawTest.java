/*
 * Covers the free drawing page of the create screen. One test checks that each free draw goes
 * through the processing screen to a details screen showing the prompt and a watermark; the other
 * checks the quotas: four free draws in total for a non-member, then, after a membership purchase,
 * four per prompt. openFreeTab switches to the free tab, pick scrolls to and taps a prompt row,
 * and drawn taps the free Generate button and returns the started intent or null.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreeDrawTest extends AppTestSupport {

    @Test
    public void freeDrawsBecomeLocalWorks() {
        GeneratePaintingActivity create = openFreeTab(startApp());
        assertEquals(6, ((RecyclerView) create.findViewById(R.id.freeRecycler)).getAdapter().getItemCount());
        // Indexed by prompt row; only rows 0 and 2 are drawn below, so row 1 has no name.
        String[] names = {"冬季雪歌绝美的雪花飘落蓝色头发绿色瞳孔红色围巾", null, "哑光画海滩粉色玫瑰海蓝的水"};
        for (int prompt : new int[]{0, 2}) {
            pick(create, prompt);
            create.findViewById(R.id.generateFreeBtn).performClick();
            PaintingProcessingActivity processing = next(create, PaintingProcessingActivity.class);
            // Two seconds of looper time let the processing screen finish and open the details
            // screen.
            advance(2000);
            assertTrue(processing.isFinishing());
            PaintingsDetailsActivity details = next(processing, PaintingsDetailsActivity.class);
            // The details screen loads the work asynchronously, so the test waits until the
            // prompt's text is shown.
            waitUntil("the work", () -> texts(details).contains(names[prompt]));
            assertTrue(details.findViewById(R.id.freeWaterMarkImg).isShown());
        }
    }

    @Test
    public void fourFreeDrawsInAllForNonMembersAndFourPerPromptForMembers() {
        MainActivity main = startApp();
        GeneratePaintingActivity create = openFreeTab(main);
        // Three draws on row 0 and one on row 4 make four, all allowed, so a single prompt is not
        // capped at three for a non-member.
        int[] prompts = {0, 0, 0, 4};
        for (int prompt : prompts) {
            pick(create, prompt);
            assertNotNull(drawn(create));
        }
        // The fifth draw, on a prompt never used, is refused by the total.
        pick(create, 5);
        assertNull(drawn(create));
        // The refusal shows the VIP quota button; on failure, the message lists the visible texts.
        assertTrue(texts(create).toString(), create.findViewById(R.id.freeQuotaVipTv).isShown());

        // Its VIP button leads to the purchase; once the order is paid, only the per-prompt limit is left.
        create.findViewById(R.id.freeQuotaVipTv).performClick();
        buyMembership(next(create, SubscriptionActivity.class));
        pick(create, 0);
        // Row 0 already has three draws, so this is its fourth and is allowed; the fifth is
        // refused with the toast that this prompt's uses are spent.
        assertNotNull(drawn(create));
        assertNull(drawn(create));
        assertEquals("该词条次数已用尽", ShadowToast.getTextOfLatestToast());
        pick(create, 5);
        // Row 5, never used, still draws, so for a member the limit counts per prompt, not in
        // total.
        assertNotNull(drawn(create));
    }

    private static GeneratePaintingActivity openFreeTab(MainActivity main) {
        main.findViewById(R.id.ivNaviAdd).performClick();
        GeneratePaintingActivity create = next(main, GeneratePaintingActivity.class);
        ((ViewGroup) ((ViewGroup) create.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(0).performClick();
        // Lets the pager switch pages and lay out the free list.
        advance(100);
        return create;
    }

    private static void pick(GeneratePaintingActivity create, int position) {
        RecyclerView list = create.findViewById(R.id.freeRecycler);
        list.scrollToPosition(position);
        advance(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the free Generate button; returns the processing screen's intent, or null when none opened. */
    private static Intent drawn(GeneratePaintingActivity create) {
        create.findViewById(R.id.generateFreeBtn).performClick();
        return shadowOf(create).getNextStartedActivity();
    }
}
