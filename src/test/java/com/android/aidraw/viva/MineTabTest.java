/*
 * Checks the Mine tab's list, whose header row at position 0 shows the user id, membership state,
 * settings and the VIP button. After a purchase, a new work appears at position 1, first as
 * processing and then with its picture, and tapping it opens details for that task. generate and
 * runUntil come from MemberGenerateTest. card, text and visible give null or false before a row is
 * laid out, so they can sit inside polling conditions.
 */
package com.android.aidraw.viva;

import static com.android.aidraw.viva.MemberGenerateTest.generate;
import static com.android.aidraw.viva.MemberGenerateTest.runUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.view.mine.activity.SetUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppTestSupport {

    /** Android installs the manifest's providers at start (androidx.startup's starts WorkManager); Robolectric does not. */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.android.aidraw.viva.androidx-startup");
    }

    @Test
    public void mineTabShowsUserMembershipAndWorks() {
        MainActivity main = startApp();
        main.findViewById(R.id.llNaviMine).performClick();
        // runUntil advances the clock while waiting, so the list gets its first layout.
        runUntil("header", () -> card(main, 0) != null);
        assertEquals("VIVA-" + RXSPTool.getInt(main, "loginId"), text(card(main, 0), R.id.userId));
        assertEquals(main.getString(R.string.你还不是会员), text(card(main, 0), R.id.userVip));
        card(main, 0).findViewById(R.id.setImg).performClick();
        // Settings opens from the header; the checks after it still use main's list.
        next(main, SetUpActivity.class);
        card(main, 0).findViewById(R.id.vipBtnLayout).performClick();
        SubscriptionActivity subscription = next(main, SubscriptionActivity.class);
        // The subscription screen is told page 4, the value the Mine header passes.
        assertEquals(4, subscription.getIntent().getIntExtra("page", -1));
        buyMembership(subscription);

        // A member's new work shows as processing, then with its picture, newest first.
        PaintingProcessingActivity processing = generate(main, "mine tab moon");
        // Position 1 is just below the header, so the new work is listed first.
        runUntil("processing card", () -> "mine tab moon".equals(text(card(main, 1), R.id.historyTitle))
                && visible(card(main, 1), R.id.historyProcessingLayout));
        // After buying, the VIP button reads renew membership.
        assertEquals(main.getString(R.string.续费会员), text(card(main, 0), R.id.vipBtnTv));
        runUntil("picture", processing::isFinishing);
        // The taskId comes from the details screen the processing screen opened, so it can be
        // compared with the card's own click below.
        String taskId = next(processing, PaintingsDetailsActivity.class).getIntent().getStringExtra("taskId");
        runUntil("picture card", () -> visible(card(main, 1), R.id.historyImg));

        card(main, 1).findViewById(R.id.maxLayout).performClick();
        PaintingsDetailsActivity details = next(main, PaintingsDetailsActivity.class);
        assertEquals(taskId, details.getIntent().getStringExtra("taskId"));
        // Opened from the Mine list, the details screen gets page 1.
        assertEquals(1, details.getIntent().getIntExtra("page", -1));
    }

    /** The Mine list's row at the adapter position (0 is the header), or null before it is laid out. */
    private static View card(MainActivity main, int position) {
        // findViewHolderForAdapterPosition returns null while the row is not laid out, and card
        // passes that null on.
        RecyclerView.ViewHolder holder = ((RecyclerView) main.findViewById(R.id.historyRecycler))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View card, int id) {
        // A null card yields null text, so the equals checks in the waits stay false instead of
        // throwing.
        return card == null ? null : ((TextView) card.findViewById(id)).getText().toString();
    }

    private static boolean visible(View card, int id) {
        return card != null && card.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
