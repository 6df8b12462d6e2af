/*
 * Drives the woman avatar editor under Robolectric with native graphics, using helpers inherited
 * from EditorTestBase that pick a tab by title and an item by position. One test checks the
 * banner, the fourteen tab titles in order, the face picture and the skin tint. Another checks
 * every other tab's picture or tint, the background and the three-part dress. The last checks that
 * Next fills SharedBitmaps.womanBitmap and opens AvatarSaveActivity, and that Back closes only
 * after the dialog is confirmed.
 */
package avalon.animeavatarmaker.animemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;

import com.bumptech.glide.Glide;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The woman editor: what differs from the man editor (tabs, women/ assets, womanBitmap, its listeners). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WomanEditorTest extends EditorTestBase {
    private AvatarActivityWOMEN woman;

    {
        // An instance initializer runs in the constructor, so the base class has the woman grid id
        // before any test runs.
        pagerId = R.id.GvWoman;
    }

    @After
    public void tearDown() {
        // These statics outlive the activity, so clearing them keeps one test's activity or
        // snapshot from leaking into the next.
        AvatarActivityWOMEN.instance = null;
        SharedBitmaps.womanBitmap = null;
        Glide.tearDown();
    }

    @Test
    public void fourteenTabsFaceAndSkinColourAndTheBanner() throws IOException {
        ActivityController<AvatarActivityWOMEN> controller = Robolectric.buildActivity(AvatarActivityWOMEN.class);
        editor = woman = controller.create().get();
        // The stub AdView posts its load callback to the main looper, so the banner stays GONE
        // until the activity is started and the looper is idled.
        assertEquals(View.GONE, woman.adView.getVisibility());
        controller.start().resume().visible();
        idle(0);
        assertEquals(View.VISIBLE, woman.adView.getVisibility());

        String[] titles = {"FACE", "SKIN COLOR", "EYE", "EYE BROW", "EYE BROW COLOR", "NOSE", "LIPS", "LIPS COLOR",
                "HAIR", "HAIR COLOR", "DRESS", "GOGGLE", "BACKGROUND", "OTHERS"};
        TabLayout tabs = woman.findViewById(R.id.tl_stickers);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));

        // Face position 0 maps to file 1.png. Skin colour position 1 then tints the face and both
        // dress side layers with the same entry of SkinWColors.
        tap("FACE", 0);
        assertTrue(asset("women/FACE/1.png").sameAs(layer(R.id.face)));
        tap("SKIN COLOR", 1);
        for (int id : new int[]{R.id.face, R.id.dress1, R.id.dress2}) {
            assertEquals(tint(R.array.SkinWColors, 1), filter(id));
        }
    }

    @Test
    public void everyOtherTabFillsOrTintsItsOwnLayer() throws IOException {
        editor = woman = Robolectric.buildActivity(AvatarActivityWOMEN.class).setup().get();
        String[] parts = {"EYE", "EYE BROW", "NOSE", "LIPS", "HAIR", "GOGGLE", "OTHERS"};
        int[] layers = {R.id.eye, R.id.eyeBrow, R.id.nose, R.id.lip, R.id.hair, R.id.goggles, R.id.others};
        for (int i = 0; i < parts.length; i++) {
            GridView grid = tap(parts[i], 1);
            // The grid's item count must equal the number of files in the WOMAN/ asset folder,
            // while the picture checked is loaded from women/ under the item's own name.
            assertEquals(parts[i], woman.getAssets().list("WOMAN/" + parts[i]).length, grid.getCount());
            assertTrue(parts[i], asset("women/" + parts[i] + "/" + grid.getItemAtPosition(1)).sameAs(layer(layers[i])));
        }
        tap("BACKGROUND", 0);
        assertTrue(asset("women/BACKGROUND/1.png").sameAs(((BitmapDrawable) woman.container.getBackground()).getBitmap()));
        tap("DRESS", 1);
        // Dress position 1 picks 2.png in three folders at once: DRESS for the body and LEFT and
        // RIGHT for the two side layers.
        assertTrue(asset("women/DRESS/2.png").sameAs(layer(R.id.dress)));
        assertTrue(asset("women/LEFT/2.png").sameAs(layer(R.id.dress1)));
        assertTrue(asset("women/RIGHT/2.png").sameAs(layer(R.id.dress2)));

        String[] colourTabs = {"EYE BROW COLOR", "LIPS COLOR", "HAIR COLOR"};
        int[] arrays = {R.array.EyeBrowWColors, R.array.LIPSWColors, R.array.HAIRWColors};
        int[] tinted = {R.id.eyeBrow, R.id.lip, R.id.hair};
        for (int i = 0; i < colourTabs.length; i++) {
            // Position 4 of each colour tab must tint only its own layer with entry 4 of that
            // tab's array.
            tap(colourTabs[i], 4);
            assertEquals(colourTabs[i], tint(arrays[i], 4), filter(tinted[i]));
        }
    }

    @Test
    public void nextHandsTheSpareSnapshotOnAndBackAsksBeforeClosing() {
        editor = woman = Robolectric.buildActivity(AvatarActivityWOMEN.class).setup().get();
        woman.findViewById(R.id.rlNext).performClick();
        idle(350);
        Bitmap drawn = Bitmap.createBitmap(woman.container.getWidth(), woman.container.getHeight(),
                Bitmap.Config.ARGB_8888);
        woman.container.draw(new Canvas(drawn));
        // The snapshot must match a fresh draw of the container pixel for pixel. The man slot must
        // stay null, so only the woman slot is filled.
        assertArrayEquals(pixels(drawn), pixels(SharedBitmaps.womanBitmap));
        assertNull(SharedBitmaps.manBitmap);
        ShadowActivity.IntentForResult next = shadowOf(woman).getNextStartedActivityForResult();
        assertEquals(AvatarSaveActivity.class.getName(), next.intent.getComponent().getClassName());
        // Request code 100 is the value the save screen is started with.
        assertEquals(100, next.requestCode);

        woman.findViewById(R.id.rlBack).performClick();
        idle(350);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close this page?", shadowOf(dialog).getMessage().toString());
        // Showing the dialog alone must not finish the activity. Only its positive button does.
        assertFalse(woman.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(woman.isFinishing());
    }
}
