/*
 * Drives the free, non-member creation path through the UI: create screen, processing screen, then
 * details, followed by continue painting, a rename capped at 20 characters, a gallery save, the
 * no-quota popup and deletion. Each UI step is checked twice, on screen and in the stored work,
 * which task() reads back from Realm by the taskId the details screen received in its intent.
 * finishProcessing moves the clock past the free path's wait, and type feeds text through an input
 * connection so the field reacts as it does to a keyboard.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.android.aidraw.viva.greendao.bean.APImageTask;
import com.android.aidraw.viva.util.APRealm;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalWorkTest extends AppTestSupport {

    @Test
    public void freeWorkContinuesRenamesSavesAndDeletes() {
        MainActivity main = startApp();
        main.findViewById(R.id.llNaviAdd).performClick();
        GeneratePaintingActivity create = next(main, GeneratePaintingActivity.class);
        create.findViewById(R.id.generateFreeBtn).performClick();
        // The free button's work goes through the same processing screen as a member's, but it
        // ends on a clock delay, so finishProcessing advances time instead of polling.
        PaintingsDetailsActivity first = finishProcessing(next(create, PaintingProcessingActivity.class));
        waitUntil("task", () -> first.findViewById(R.id.detailsImgLayout).getVisibility() == View.VISIBLE);
        // A free work shows the watermark overlay and, with no failure, keeps the failed view
        // hidden.
        assertEquals(View.VISIBLE, first.findViewById(R.id.freeWaterMarkImg).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.detailsFailLayout).getVisibility());

        // Continue painting: a free work draws the same prompt again, as a new work.
        first.findViewById(R.id.detailsContinuePainting).performClick();
        // Continue painting closes this details screen and opens a new processing screen, while
        // the first work stays stored (checked at the end).
        assertTrue(first.isFinishing());
        PaintingsDetailsActivity work = finishProcessing(next(first, PaintingProcessingActivity.class));
        // The new work's taskId comes from the details intent and is the key for every Realm
        // lookup below.
        String taskId = work.getIntent().getStringExtra("taskId");
        waitUntil("task", () -> work.findViewById(R.id.detailsContinuePainting).getVisibility() == View.VISIBLE);

        // Rename: the name stops at 20 characters.
        EditText name = work.findViewById(R.id.editTv);
        // 22 characters are typed one by one; the field keeps only the first 20, so the last two
        // are dropped and the counter reads full.
        type(name, "一二三四五六七八九十一二三四五六七八九十多余");
        assertEquals(20, name.getText().length());
        assertEquals("20/20字", ((TextView) work.findViewById(R.id.editCountTv)).getText().toString());
        // Done commits the name: the title changes at once, while the stored custom title is
        // polled because the write may land later.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("一二三四五六七八九十一二三四五六七八九十", ((TextView) work.findViewById(R.id.detailsTitle)).getText().toString());
        waitUntil("saved name", () -> "一二三四五六七八九十一二三四五六七八九十".equals(task(taskId).getCustomTitle()));
        assertEquals(View.VISIBLE, work.findViewById(R.id.detailsDeletePainting).getVisibility());

        // Save to the gallery (a free work: with the watermark).
        work.findViewById(R.id.detailsSave).performClick();
        // The toast confirms the save path ran, and the gallery query then shows exactly one
        // stored picture.
        assertEquals(main.getString(R.string.图片保存成功), ShadowToast.getTextOfLatestToast());
        try (Cursor gallery = main.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, gallery.getCount());
        }

        // Four free draws in all: continue painting shows the no-quota popup over this screen.
        RXSPTool.putInt(main, "free_generate_count2", 2);
        work.findViewById(R.id.detailsContinuePainting).performClick();
        assertTrue(work.findViewById(R.id.freeQuotaVipTv).isShown());
        // The screen staying open shows the popup took the place of leaving for a new processing
        // screen.
        assertTrue(!work.isFinishing());
        // The popup is closed so the delete button underneath can take the click.
        work.findViewById(R.id.dismissImg).performClick();

        work.findViewById(R.id.detailsDeletePainting).performClick();
        assertTrue(work.isFinishing());
        // Deleting closes the screen and removes only this work; the first work's row must still
        // exist.
        waitUntil("deleted", () -> task(taskId) == null);
        assertTrue(task(first.getIntent().getStringExtra("taskId")) != null);
    }

    /** The free path's 2 s wait, then its details screen. */
    private static PaintingsDetailsActivity finishProcessing(PaintingProcessingActivity processing) {
        // 2000 ms is the free path's wait; by then the processing screen must have closed itself.
        advance(2000);
        assertTrue(processing.isFinishing());
        return next(processing, PaintingsDetailsActivity.class);
    }

    /** Types as a keyboard does: one character at a time at the cursor. */
    private static void type(EditText field, String text) {
        field.requestFocus();
        // Text is committed at the cursor through the field's own input connection, one character
        // per call, as a keyboard sends it.
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        for (char c : text.toCharArray()) {
            keyboard.commitText(String.valueOf(c), 1);
        }
    }

    private static APImageTask task(String taskId) {
        // findFirst yields null when no row has this taskId, which the deletion wait relies on.
        return APRealm.getShareInstance().getBackgroundThreadRealm()
                .where(APImageTask.class).equalTo("taskId", taskId).findFirst();
    }
}
