/*
 * Tests the saved-pictures history screen against real files that each test writes into the app's
 * folder on external storage. The tests check which tab lists each file, that a tapped picture
 * opens in the save screen, and that the save screen's delete returns to the history. Each test
 * builds the activity fresh. setUp points jpg and png at the folder, and tearDown clears the
 * static instances, shared path and Glide so nothing carries into the next test.
 */
package avalon.animeavatarmaker.animemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {
    private File jpg, png;

    @Before
    public void setUp() {
        // Clears the shared snapshot bitmaps so none left by an earlier test sits in the static
        // fields when a save screen is built here.
        SharedBitmaps.manBitmap = null;
        SharedBitmaps.womanBitmap = null;
        // The folder is the same external-storage folder the app names with its folderName string,
        // so the activity lists exactly these files.
        File folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.folderName));
        jpg = new File(folder, "WomenImage_10-00-00.jpg");
        png = new File(folder, "MenImage_10-00-00.png");
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, so it is torn down along with the static activity
        // instances to keep each test independent.
        Glide.tearDown();
        AvatarSaveHistoryActivity.instance = null;
        AvatarSaveActivity.instance = null;
        AdUtils.interstitialAd = null;
        SharedBitmaps.selectedImagePath = null;
    }

    /**
     * Writes three files: the jpg, the png and a notes.txt. All three hold PNG bytes, so the tab
     * checks can only pass if the history sorts files by their extension and not by their content,
     * and if it leaves the .txt out of both tabs.
     */
    private void writeSavedImages() throws Exception {
        // Creates the folder first; FileOutputStream will not create missing parent directories.
        jpg.getParentFile().mkdirs();
        for (File f : new File[]{jpg, png, new File(jpg.getParentFile(), "notes.txt")}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so its tabs and pager exist
     * when the test reads them.
     */
    private AvatarSaveHistoryActivity openHistory() {
        return Robolectric.buildActivity(AvatarSaveHistoryActivity.class, new Intent()).setup().get();
    }

    /** Selects a tab as a tap on it does and returns the grid of the page it shows. */
    private GridView selectTab(AvatarSaveHistoryActivity history, int index, String title) {
        TabLayout.Tab tab = ((TabLayout) history.findViewById(R.id.tl_stickers)).getTabAt(index);
        assertEquals(title, tab.getText().toString());
        tab.select();
        // Runs the posted work the tab selection queued so the pager has moved to the page before
        // its current item is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = history.findViewById(R.id.container);
        assertEquals(index, pager.getCurrentItem());
        // getItem returns the page's fragment; its view must already be created, which the idle
        // above ensures for the selected page.
        return ((HistoryPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.gridViewCategory);
    }

    private static void tapFirst(GridView grid) {
        View first = grid.getChildAt(0);
        assertNotNull(first);
        // AdapterView.performItemClick returns true only when an item click listener ran, so this
        // also asserts that the grid handles taps. The child at 0 exists only once the grid has
        // laid out its items.
        assertTrue(grid.performItemClick(first, 0, grid.getItemIdAtPosition(0)));
    }

    @Test
    public void tappedJpgOpensInTheSaveScreenWhoseDeleteRemovesItAndReopensTheHistory() throws Exception {
        writeSavedImages();
        AvatarSaveHistoryActivity history = openHistory();
        tapFirst(selectTab(history, 0, "WOMEN PICS"));
        // The tap hands the chosen file to the save screen through the static selectedImagePath
        // rather than through an intent extra, and closes the history.
        assertEquals(jpg.getAbsolutePath(), SharedBitmaps.selectedImagePath);
        assertTrue(history.isFinishing());
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(AvatarSaveActivity.class.getName(), open.getComponent().getClassName());

        AvatarSaveActivity save = Robolectric.buildActivity(AvatarSaveActivity.class, open).setup().get();
        // Opened from the history, the save screen shows the delete row and hides the save row.
        assertEquals(View.VISIBLE, save.findViewById(R.id.reldel).getVisibility());
        assertEquals(View.GONE, save.findViewById(R.id.relsave).getVisibility());
        save.findViewById(R.id.rldel).performClick();
        // Lets the click's delayed work run so the confirmation dialog exists before its positive
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the tapped jpg is removed; the png in the other tab must survive.
        assertFalse(jpg.exists());
        assertTrue(png.exists());
        // The delete also goes to the MediaStore files table of external storage, which the shadow
        // content resolver records.
        assertTrue(shadowOf(save.getContentResolver()).getDeletedUris().contains(MediaStore.Files.getContentUri("external")));
        assertTrue(save.isFinishing());
        assertEquals(AvatarSaveHistoryActivity.class.getName(),
                shadowOf(save).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void womenTabListsOnlyJpgsAndMenTabOnlyPngsWhoseTapOpensThePng() throws Exception {
        writeSavedImages();
        AvatarSaveHistoryActivity history = openHistory();
        GridView women = selectTab(history, 0, "WOMEN PICS");
        assertEquals(1, women.getCount());
        assertEquals(jpg.getAbsolutePath(), women.getItemAtPosition(0));
        GridView men = selectTab(history, 1, "MEN PICS");
        assertEquals(1, men.getCount());
        assertEquals(png.getAbsolutePath(), men.getItemAtPosition(0));

        tapFirst(men);
        assertEquals(png.getAbsolutePath(), SharedBitmaps.selectedImagePath);
        assertEquals(AvatarSaveActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        assertTrue(history.isFinishing());
    }

    @Test
    public void withoutTheFolderBothTabsAreEmptyAndTheCloseIconFinishes() {
        AvatarSaveHistoryActivity history = openHistory();
        // writeSavedImages is not called here, so the folder does not exist and both grids must
        // still build with zero items.
        assertEquals(0, selectTab(history, 0, "WOMEN PICS").getCount());
        assertEquals(0, selectTab(history, 1, "MEN PICS").getCount());
        history.findViewById(R.id.ic_stClose).performClick();
        assertTrue(history.isFinishing());
    }
}
