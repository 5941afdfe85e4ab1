/*
 * Robolectric tests of the photo picker, opened either from the pet tab of the create screen or on
 * its own. Each test first seeds Robolectric's MediaStore with addPictures or addPicture, because
 * the picker reads the store when it opens and addPictures also grants the storage permissions.
 * The test then drives the grid through show, click and layout, and waits on asynchronous loading
 * with waitUntil. When the picker finishes, returnResult has to be called, because the result only
 * reaches the calling screen when the test hands it over.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.greendao.bean.AlbumBean;
import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PhotoSelectActivity;
import com.android.aidraw.viva.view.home.activity.adapter.PhotoSelectAdapter;
import com.android.aidraw.viva.view.home.fragment.GenerateCutePetFragment;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelectTest extends AppTestSupport {

    /**
     * From the pet screen's photo area: pages of 50 newest first after the camera item, the
     * folder popup and one folder's pictures; the chosen path goes back to the pet screen.
     */
    @Test
    public void picksFromPagesAndFolders() {
        // Camera pictures are dated 1000 to 1054 and pet pictures 5000 to 5002, so sorted newest
        // first all three pets come before any camera picture.
        List<String> camera = addPictures("DCIM/Camera", 55, 1000);
        List<String> pets = addPictures("Pictures/Pets", 3, 5000);
        GeneratePaintingActivity create = openCreateTab(startApp(), 2);
        Fragment pet = fragment(create, GenerateCutePetFragment.class);
        pet.requireView().findViewById(R.id.noSelectLayout).performClick();
        PhotoSelectActivity picker = next(create, PhotoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.imageRecycler);
        PhotoSelectAdapter adapter = (PhotoSelectAdapter) grid.getAdapter();
        // 51 rows are the camera item plus a first page of 50 pictures. Those are pets 5002, 5001
        // and 5000, then camera pictures 1054 down to 1008, so the 50th picture is camera.get(8).
        waitUntil("first page", () -> adapter.getData().size() == 51);
        assertEquals(AlbumBean.TYPE_CAMERA, adapter.getItem(0).type);
        assertEquals(pets.get(2), adapter.getItem(1).path);
        assertEquals(camera.get(8), adapter.getItem(50).path);

        // Laying out the last row makes the load-more module ask for the next page.
        show(grid, adapter.getItemCount() - 1); // scrolled to the end, the next page loads
        // The second page adds the remaining 8 camera pictures, indices 7 to 0, giving 51 + 8 = 59
        // rows. It is shorter than a full page, so loading is marked as ended.
        waitUntil("second page", () -> adapter.getData().size() == 59);
        assertEquals(camera.get(0), adapter.getItem(58).path);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        // The camera permission is granted before the camera item is tapped, and the wait below
        // expects PictureSelector's camera fragment rather than a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // PictureSelector keeps its last click time in a static field, and Robolectric's clock starts
        // again in each test: an earlier test's click would count as a double click here.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(grid, 0); // camera item: PictureSelector's camera screen (no camera app here to answer it)
        waitUntil("camera screen", () -> picker.getSupportFragmentManager().findFragmentByTag("PictureOnlyCameraFragment") != null);
        // Popping the camera fragment returns the picker to its grid for the folder steps.
        picker.getSupportFragmentManager().popBackStackImmediate();

        picker.findViewById(R.id.tvAlbum).performClick();
        waitUntil("folder popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.image_processing_popup_recycler);
        // The popup's list is not laid out until layout runs, and getChildAt returns null until it
        // is.
        layout(folders);
        assertEquals(2, folders.getAdapter().getItemCount());
        // Pets is listed first, ahead of Camera. folderRow joins each row's name and count with a
        // space.
        assertEquals("Pets 3", folderRow(folders, 0));
        assertEquals("Camera 55", folderRow(folders, 1));
        folders.getChildAt(0).performClick();
        // A folder view holds only that folder's 3 pictures, with no camera row. The test does not
        // fix their order, only that they belong to the folder.
        waitUntil("folder pictures", () -> adapter.getData().size() == 3);
        assertTrue(pets.contains(adapter.getItem(1).path));

        String chosen = adapter.getItem(1).path;
        click(grid, 1);
        // The picker puts the chosen path into SELECT_LIST as a single string.
        assertEquals(chosen, shadowOf(picker).getResultIntent().getStringExtra(PhotoSelectActivity.SELECT_LIST));
        // After the result is delivered, the pet fragment switches to its selected layout.
        returnResult(create, picker);
        assertEquals(View.VISIBLE, pet.requireView().findViewById(R.id.yesSelectLayout).getVisibility());
    }

    /** MediaStore rows whose file is gone are left out; a picture deleted after it was listed is refused. */
    @Test
    public void missingFilesAreLeftOut() {
        // Two pictures with files are dated 1000 and 1001. A third row, dated 3000, has no file
        // behind it.
        List<String> pictures = addPictures("DCIM/Camera", 2, 1000);
        addPicture("DCIM/Camera", 3000, false);
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class).setup().get();
        PhotoSelectAdapter adapter = (PhotoSelectAdapter) ((RecyclerView) picker.findViewById(R.id.imageRecycler)).getAdapter();
        // 3 rows are the camera item plus the two pictures with files; the newer fileless row is
        // absent. Row 1 is the picture dated 1001.
        waitUntil("pictures", () -> adapter.getData().size() == 3);
        assertEquals(pictures.get(1), adapter.getItem(1).path);
        // The file is deleted after the grid has listed it, so the tap hits a path that no longer
        // exists. The picker shows a toast and stays open.
        assertTrue(new File(pictures.get(1)).delete());
        click(picker.findViewById(R.id.imageRecycler), 1);
        assertEquals(picker.getString(R.string.图片格式错误_请重新选择照片), ShadowToast.getTextOfLatestToast());
        assertTrue(!picker.isFinishing());
    }

    /** Reading granted and writing refused, as newer Android answers: the album button opens the folders. */
    @Test
    public void albumOpensWithReadingGrantedOnly() {
        addPictures("DCIM/Camera", 2, 1000);
        // addPictures grants both storage permissions, so writing is denied again here.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class).setup().get();
        // The permission answer goes straight to the picker with request code 1, reading granted
        // and writing denied, in place of a system dialog.
        picker.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        PhotoSelectAdapter adapter = (PhotoSelectAdapter) ((RecyclerView) picker.findViewById(R.id.imageRecycler)).getAdapter();
        waitUntil("pictures", () -> adapter.getData().size() == 3);
        picker.findViewById(R.id.tvAlbum).performClick();
        waitUntil("folder popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Opening the album popup leaves the grid's 3 rows unchanged.
        assertEquals(3, adapter.getData().size());
    }

    /** Opens the create screen from the main screen's centre + and taps the tab at index. */
    static GeneratePaintingActivity openCreateTab(MainActivity main, int index) {
        // Tapping the centre + starts the create screen, which next then retrieves.
        main.findViewById(R.id.llNaviAdd).performClick();
        GeneratePaintingActivity create = next(main, GeneratePaintingActivity.class);
        // A TabLayout's first child is the strip that holds the tab views, so index counts tabs
        // from the left.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) create.findViewById(R.id.tabLayout)).getChildAt(0);
        tabs.getChildAt(index).performClick();
        // Idling the main looper runs the fragment transaction the tab tap posted, so fragment can
        // find the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return create;
    }

    /**
     * Returns the first attached fragment of the given type, or fails the test with the type's
     * name when none is attached.
     */
    static Fragment fragment(GeneratePaintingActivity create, Class<? extends Fragment> type) {
        for (Fragment fragment : create.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The picker has finished: Android hands its result to the screen that started it. */
    static void returnResult(Activity caller, PhotoSelectActivity picker) {
        assertTrue(picker.isFinishing());
        // The picker's own starting intent is passed so that the result matches the request the
        // caller made. The code and data are whatever the picker set before finishing.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A person's tap on the row at position, scrolled to and laid out. */
    static void click(RecyclerView list, int position) {
        // Idling afterwards runs any work the click posted before the test checks results.
        show(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolling alone binds nothing. Without layout, findViewHolderForAdapterPosition returns null
     * and reading itemView throws.
     */
    static View show(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(View view) {
        // The view is measured and laid out at exactly 1080 by 1920 pixels, so it lays out the
        // same way in every test.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String folderRow(RecyclerView folders, int index) {
        View row = folders.getChildAt(index);
        return ((TextView) row.findViewById(R.id.image_processing_popup_adapter_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.image_processing_popup_adapter_count)).getText();
    }

    /**
     * Saves count pictures into folder through Robolectric's MediaStore provider, as a camera or
     * download would, the first one oldest; grants the storage permissions a person grants the picker.
     */
    static List<String> addPictures(String folder, int count, long firstDate) {
        // Both permissions are granted again on every call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The date is firstDate + i, so list index 0 holds the oldest picture and the order of
            // paths matches the order of dates.
            paths.add(addPicture(folder, firstDate + i, true));
        }
        return paths;
    }

    private static String addPicture(String folder, long dateModified, boolean withFile) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        // Building the display name from the date makes names unique as long as dates differ.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + dateModified + ".jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder + "/");
        values.put(MediaStore.Images.Media.DATE_MODIFIED, dateModified);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The DATA column gives the file path the provider assigned to the new row. The test
        // writes the file there so the row and the file agree.
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            // When withFile is false, only the MediaStore row exists, which is how a picture whose
            // file is gone is made.
            if (withFile) {
                // The parent folders may not exist yet, and writing to the path would fail without
                // them.
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            return file.getPath();
        } catch (IOException e) {
            // An I/O failure fails the test instead of leaving a row without its file.
            throw new AssertionError(e);
        }
    }
}
