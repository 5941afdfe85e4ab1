/*
 * Tests the photo-based create tabs, pet on tab 2 and avatar on tab 3. Each one only toasts on
 * Generate without a photo, then sends the photo path and options to the processing screen in
 * intent extras, pet as model 4 and avatar as model 5. Photos are added to the gallery and picked
 * through the picker screen, whose result is returned to the create screen; the helpers that do
 * this come from PhotoSelectTest.
 */
package com.android.aidraw.viva;

import static com.android.aidraw.viva.PhotoSelectTest.addPictures;
import static com.android.aidraw.viva.PhotoSelectTest.click;
import static com.android.aidraw.viva.PhotoSelectTest.fragment;
import static com.android.aidraw.viva.PhotoSelectTest.openCreateTab;
import static com.android.aidraw.viva.PhotoSelectTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PhotoSelectActivity;
import com.android.aidraw.viva.view.home.fragment.GenerateCutePetFragment;
import com.android.aidraw.viva.view.home.fragment.GenerateDegeneratorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PetAvatarTest extends AppTestSupport {

    /** Pet: without a photo Generate only toasts; with one, the chosen options go to the processing screen as model 4. */
    @Test
    public void petFromPhotoAndOptions() {
        // Three pictures are added; as asserted below, picker position 2 gives the second path in
        // this list.
        List<String> photos = addPictures("DCIM/Camera", 3, 1000);
        GeneratePaintingActivity create = openCreateTab(startApp(), 2);
        View pet = fragment(create, GenerateCutePetFragment.class).requireView();
        pet.findViewById(R.id.GenerateBtn).performClick();
        assertEquals(create.getString(R.string.小主还没有添加图片哦), ShadowToast.getTextOfLatestToast());
        // No started activity means the refusal stopped before the processing screen.
        assertNull(shadowOf(create).getNextStartedActivity());

        pickPhoto(create, pet, 2);
        // Each extra checked below is one more than the position clicked: style 1 gives 2, role 4
        // gives 5, hair color 2 gives 3 and ornament 5 gives 6.
        click(pet.findViewById(R.id.styleRecycler), 1);
        click(pet.findViewById(R.id.roleRecycler), 4);
        // The hair color list is reached only after tapping moreLayout.
        pet.findViewById(R.id.moreLayout).performClick();
        RecyclerView hairColors = pet.findViewById(R.id.hairColorRecycler);
        PhotoSelectTest.show(hairColors, 2).findViewById(R.id.maxLayout).performClick();
        click(pet.findViewById(R.id.ornamentsRecycler), 5);
        pet.findViewById(R.id.GenerateBtn).performClick();

        PaintingProcessingActivity processing = next(create, PaintingProcessingActivity.class);
        Intent intent = processing.getIntent();
        assertEquals(photos.get(1), intent.getStringExtra("refPic"));
        assertEquals(4, intent.getIntExtra("model", -1));
        assertEquals(2, intent.getIntExtra("style", -1));
        assertEquals(5, intent.getIntExtra("identityId", -1));
        assertEquals(3, intent.getIntExtra("hairColor", -1));
        // One ornament was picked, so the list has one element.
        assertEquals(Arrays.asList(6), intent.getIntegerArrayListExtra("orna"));
    }

    /** Interdimensional avatar: a removed photo counts as none; the photo picked again goes on as model 5. */
    @Test
    public void avatarFromPhoto() {
        List<String> photos = addPictures("DCIM/Camera", 2, 1000);
        GeneratePaintingActivity create = openCreateTab(startApp(), 3);
        View avatar = fragment(create, GenerateDegeneratorFragment.class).requireView();
        pickPhoto(create, avatar, 1);
        // Removing the photo leaves the screen as if none was picked, so Generate toasts again.
        avatar.findViewById(R.id.selectYesDelete).performClick();
        avatar.findViewById(R.id.GenerateBtn).performClick();
        assertEquals(create.getString(R.string.小主还没有添加图片哦), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivity());

        // With two pictures, position 2 gives the first path in the list.
        pickPhoto(create, avatar, 2);
        avatar.findViewById(R.id.GenerateBtn).performClick();
        Intent intent = next(create, PaintingProcessingActivity.class).getIntent();
        assertEquals(photos.get(0), intent.getStringExtra("refPic"));
        assertEquals(5, intent.getIntExtra("model", -1));
    }

    /** Taps the photo area, picks the picture at position in the picker and brings it back. */
    private static void pickPhoto(GeneratePaintingActivity create, View screen, int position) {
        screen.findViewById(R.id.noSelectLayout).performClick();
        PhotoSelectActivity picker = next(create, PhotoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.imageRecycler);
        // The grid fills after it opens, so the wait needs the item at this position to exist.
        waitUntil("pictures", () -> grid.getAdapter().getItemCount() > position);
        click(grid, position);
        returnResult(create, picker);
        // The selected-photo view showing confirms that the create screen took the returned
        // picture.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.yesSelectLayout).getVisibility());
    }
}
