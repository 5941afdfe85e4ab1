/*
 * Exercises the AI drawing page of the create screen: choosing a preset prompt, a style, an artist
 * and a size, then checking the extras of the intent Generate sends to PaintingProcessingActivity,
 * and the 300-character prompt limit with its empty-prompt refusal. tap scrolls a RecyclerView so
 * the row is laid out before clicking it, and generate returns the next started intent or null.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AiDrawTest extends AppTestSupport {

    @Test
    public void presetStyleArtistAndSizeGoToProcessing() {
        GeneratePaintingActivity create = openCreate();
        RecyclerView presets = create.findViewById(R.id.editRecycler);
        // The preset prompts are filled in asynchronously, so the test waits until all six rows
        // are in the adapter.
        waitUntil("preset prompts", () -> presets.getAdapter().getItemCount() == 6);
        tap(presets, 0);
        EditText prompt = create.findViewById(R.id.opinion_edit);
        String preset = prompt.getText().toString();
        assertEquals("璀璨星空下的城堡,梦幻色彩,高细节", preset);
        // The counter shows the prompt's length over the 300 limit and follows the text the preset
        // put in.
        assertEquals(preset.length() + "/300字", ((TextView) create.findViewById(R.id.editCount)).getText().toString());
        tap(create.findViewById(R.id.styleRecycler), 1);
        RecyclerView artists = create.findViewById(R.id.artistRecycler);
        tap(artists, 1);
        tap(create.findViewById(R.id.sizeRecycler), 2);
        // Rows bound again (scrolled back, refreshed) keep their selection.
        presets.getAdapter().notifyDataSetChanged();
        artists.getAdapter().notifyDataSetChanged();
        // Gives the lists time to rebind after notifyDataSetChanged; the check below compares
        // constant states because each getDrawable call returns a new Drawable, while drawables
        // from the same resource share one constant state.
        advance(100);
        assertEquals(create.getDrawable(R.drawable.opinion_edit_select_yes_bg).getConstantState(),
                presets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.describeMaxLayout).getBackground().getConstantState());
        assertEquals(View.VISIBLE, artists.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selectYesImg).getVisibility());

        Intent intent = generate(create);
        assertEquals(PaintingProcessingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(preset, intent.getStringExtra("userPrompt"));
        // generatePrompt is the user's prompt followed by the chosen style and artist names, each
        // after a space; proportion and model are expected to be the size row plus one (2 gives 3)
        // and the style row plus one (1 gives 2).
        assertEquals(preset + " 动漫风 梵高", intent.getStringExtra("generatePrompt"));
        assertEquals(3, intent.getIntExtra("proportion", -1));
        assertEquals(2, intent.getIntExtra("model", -1));
        // With no reference picture picked, refPic is an empty string, not null.
        assertEquals("", intent.getStringExtra("refPic"));

        // A typed prompt with the first style and the artist tapped again (cleared), 3:4, and the
        // gallery opened for a reference picture (none picked).
        prompt.setText("a red fox in the snow");
        tap(create.findViewById(R.id.styleRecycler), 0);
        // Tapping the already chosen artist clears it, so only the style name is appended to the
        // prompt below.
        tap(create.findViewById(R.id.artistRecycler), 1);
        tap(create.findViewById(R.id.sizeRecycler), 4);
        create.findViewById(R.id.referenceAddImg).performClick();
        // getNextStartedActivity takes intents off a queue, so the gallery intent must be taken
        // here, or generate below would return it instead of the processing intent.
        Intent gallery = shadowOf(create).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName(), gallery.getComponent().getClassName().startsWith("com.luck.picture"));
        intent = generate(create);
        assertEquals("a red fox in the snow AI创意", intent.getStringExtra("generatePrompt"));
        // Size row 4 gives proportion 5 and style row 0 gives model 1, the same row-plus-one
        // pairing as above.
        assertEquals(5, intent.getIntExtra("proportion", -1));
        assertEquals(1, intent.getIntExtra("model", -1));
    }

    @Test
    public void promptKeeps300CharsAndEmptyOnlyToasts() {
        GeneratePaintingActivity create = openCreate();
        EditText prompt = create.findViewById(R.id.opinion_edit);
        prompt.setText("x".repeat(300));
        prompt.setSelection(300);
        // Inserting a 301st character is dropped by the field, so the text and the counter stay at
        // 300.
        prompt.getText().insert(300, "y");
        assertEquals("x".repeat(300), prompt.getText().toString());
        assertEquals("300/300字", ((TextView) create.findViewById(R.id.editCount)).getText().toString());

        create.findViewById(R.id.deleteImg).performClick();
        // deleteImg empties the prompt; Generate then starts no screen and only toasts that no
        // description has been added.
        assertNull(generate(create));
        assertEquals("小主还没有添加描述词哦", ShadowToast.getTextOfLatestToast());
    }

    private static GeneratePaintingActivity openCreate() {
        MainActivity main = startApp();
        main.findViewById(R.id.ivNaviAdd).performClick();
        return next(main, GeneratePaintingActivity.class);
    }

    private static void tap(RecyclerView list, int position) {
        // Scrolling and letting the looper run lays the row out, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.scrollToPosition(position);
        advance(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps Generate; returns the intent of the screen it opened, or null when none opened. */
    private static Intent generate(GeneratePaintingActivity create) {
        create.findViewById(R.id.GenerateBtn).performClick();
        return shadowOf(create).getNextStartedActivity();
    }
}
