/*
 * Tests of the screen shown while a painting is being made. generate starts the app, enters a
 * prompt on the create screen and taps Generate. The tests then move Robolectric's clock with
 * advance and check when the paywall appears, when it opens the subscription screen, and what back
 * and the return icon do before and after it.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessingTest extends AppTestSupport {

    @Test
    public void nonMemberWaitsThenSeesPaywallAndReturnDialog() {
        PaintingProcessingActivity processing = generate("a lighthouse at dusk");
        assertEquals(View.INVISIBLE, processing.findViewById(R.id.noVipLayout).getVisibility());
        // The clock moves in 100 ms steps until the paywall button shows, so waited is exact to
        // within one step.
        int waited = 0;
        while (!processing.findViewById(R.id.vipBtnLayout).isShown()) {
            advance(100);
            waited += 100;
        }
        // The paywall has to appear between 4 and 6 seconds after the screen opens.
        assertTrue("waited " + waited, waited >= 4000 && waited <= 6000);
        assertTrue(processing.findViewById(R.id.noVipLayout).isShown());

        // The paywall animation opens the subscription screen on its second repeat; until then a
        // tap on it does nothing.
        processing.findViewById(R.id.vipBtnLayout).performClick();
        // 1900 ms after the tap nothing has started, but by 2100 ms the subscription screen has.
        // That places the opening between the two.
        advance(1900);
        assertNull(shadowOf(processing).getNextStartedActivity());
        advance(200);
        Intent subscription = shadowOf(processing).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), subscription.getComponent().getClassName());
        // The subscription screen is opened with page 5. getIntExtra returns -1 when the extra is
        // missing.
        assertEquals(5, subscription.getIntExtra("page", -1));

        // Back now asks whether to leave; cancel leaves.
        back(processing);
        assertFalse(processing.isFinishing());
        assertTrue(processing.findViewById(R.id.confirmTv).isShown());
        processing.findViewById(R.id.cancelTV).performClick();
        assertTrue(processing.isFinishing());
    }

    @Test
    public void backBeforeThePaywallLeavesAndReturnIconAsks() {
        // Before the paywall shows, the return icon opens the confirm dialog, and confirming
        // starts the subscription screen without closing this one. A later back then closes it.
        PaintingProcessingActivity processing = generate("two cats on a roof");
        assertTrue(processing.findViewById(R.id.returnImg).isShown());
        processing.findViewById(R.id.returnImg).performClick();
        assertTrue(processing.findViewById(R.id.confirmTv).isShown());
        processing.findViewById(R.id.confirmTv).performClick();
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(processing).getNextStartedActivity().getComponent().getClassName());
        assertFalse(processing.isFinishing());
        back(processing);
        assertTrue(processing.isFinishing());
    }

    private static PaintingProcessingActivity generate(String prompt) {
        MainActivity main = startApp();
        main.findViewById(R.id.ivNaviAdd).performClick();
        GeneratePaintingActivity create = next(main, GeneratePaintingActivity.class);
        ((EditText) create.findViewById(R.id.opinion_edit)).setText(prompt);
        create.findViewById(R.id.GenerateBtn).performClick();
        return next(create, PaintingProcessingActivity.class);
    }

    /**
     * Both the down and the up events are sent, because Android's default back handling acts on
     * the up event of a tracked press.
     */
    private static void back(PaintingProcessingActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Advancing the clock runs work the key handling posted.
        advance(10);
    }
}
