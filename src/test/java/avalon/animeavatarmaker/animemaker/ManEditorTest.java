/*
 * Tests the man avatar editor, building on the shared editor base class whose helpers tap a tab's
 * grid item and read layers, tints and assets. A tapped part tile puts that asset's bitmap on the
 * matching ImageView layer of the avatar container. A colour tile puts the matching entry of a
 * colour array as a filter on one or more layers. The tests also cover the dressing of three
 * layers from one index, the back confirmation, the snapshot that Next hands to the save screen,
 * and the banner's visibility. tearDown clears the static instance, the shared bitmap and Glide.
 */
package avalon.animeavatarmaker.animemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManEditorTest extends EditorTestBase {
    private AvatarActivityMAN man;

    {
        // The instance initializer runs when JUnit constructs the test, so the inherited pagerId
        // holds this editor's pager id before any test method runs.
        pagerId = R.id.GvMan;
    }

    @After
    public void tearDown() {
        AvatarActivityMAN.instance = null;
        SharedBitmaps.manBitmap = null;
        Glide.tearDown();
    }

    private void start() {
        // Stored in both the base field and the local one, so the inherited helpers and this class
        // act on the same activity.
        editor = man = Robolectric.buildActivity(AvatarActivityMAN.class).setup().get();
    }

    @Test
    public void faceAndSkinColourTappedReachTheAvatar() throws IOException {
        start();
        tap("FACE", 0);
        assertTrue(asset("men/FACE/1.png").sameAs(layer(R.id.face)));
        tap("SKIN COLOR", 2);
        for (int id : new int[]{R.id.face, R.id.dress1, R.id.dress2}) {
            assertEquals(tint(R.array.SkinColors, 2), filter(id));
        }
    }

    @Test
    public void partTabsFillTheirOwnLayerAndUnknownTitlesNothing() throws IOException {
        start();
        // Kept so a title that no branch matches can be shown to leave the background as the same
        // drawable object.
        Drawable white = man.container.getBackground();
        man.applyAssetBitmap("men/FACE/1.png", "NO SUCH TAB");
        man.applyColorFilter("#FF0000", "NO SUCH TAB");
        // Every layer must still be blank, with no drawable and no filter, after both calls with
        // an unknown title.
        for (int i = 0; i < man.container.getChildCount(); i++) {
            ImageView v = (ImageView) man.container.getChildAt(i);
            assertNull(v.getDrawable());
            assertNull(v.getColorFilter());
        }
        assertSame(white, man.container.getBackground());

        String[] parts = {"EYE", "EYE BROW", "NOSE", "LIPS", "HAIR", "HAT", "MUSTACH", "BEARD", "GOGGLE", "OTHERS"};
        int[] layers = {R.id.eye, R.id.eyeBrow, R.id.nose, R.id.lip, R.id.hair, R.id.hat, R.id.mustach,
                R.id.beard, R.id.goggles, R.id.others};
        for (int i = 0; i < parts.length; i++) {
            GridView grid = tap(parts[i], 1);
            // The grid must offer exactly one tile per asset listed in that part's asset folder;
            // tap selects index 1, the second tile.
            assertEquals(parts[i], man.getAssets().list("MAN/" + parts[i]).length, grid.getCount());
            assertTrue(parts[i], asset("men/" + parts[i] + "/" + grid.getItemAtPosition(1)).sameAs(layer(layers[i])));
        }
        tap("BACKGROUND", 1);
        // BACKGROUND goes to the container's background, not to a layer; index 1 gives the asset
        // named 2.png.
        assertTrue(asset("men/BACKGROUND/2.png").sameAs(((BitmapDrawable) man.container.getBackground()).getBitmap()));
    }

    @Test
    public void dressPutsLeftAndRightOfTheSameIndex() throws IOException {
        start();
        Bitmap[] left = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            // Index i maps to file i + 1: tile 0 gives 1.png in the DRESS, LEFT and RIGHT folders
            // at once.
            tap("DRESS", i);
            String n = (i + 1) + ".png";
            assertTrue(asset("men/DRESS/" + n).sameAs(layer(R.id.dress)));
            assertTrue(asset("men/LEFT/" + n).sameAs(layer(R.id.dress1)));
            assertTrue(asset("men/RIGHT/" + n).sameAs(layer(R.id.dress2)));
            left[i] = layer(R.id.dress1);
        }
        // Guards against the left layer ignoring the index, which would give the same bitmap for
        // both dresses.
        assertFalse(left[0].sameAs(left[1]));
    }

    @Test
    public void colourTabsTintTheirLayersAndABadColourThrows() {
        start();
        String[] tabs = {"EYE BROW COLOR", "LIPS COLOR", "HAIR COLOR", "MUSTACH COLOR", "BEARD COLOR"};
        int[] arrays = {R.array.EyeBrowColors, R.array.LIPSColors, R.array.HAIRColors, R.array.MUSTACHColors,
                R.array.BeardColors};
        int[] layers = {R.id.eyeBrow, R.id.lip, R.id.hair, R.id.mustach, R.id.beard};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i], 3);
            assertEquals(tabs[i], tint(arrays[i], 3), filter(layers[i]));
        }
        // A colour tab tints only its own layers; the face, tinted only by SKIN COLOR, keeps no
        // filter.
        assertNull(filter(R.id.face));
        try {
            // The colour string is parsed, and text that is not a colour must raise
            // IllegalArgumentException rather than be ignored.
            man.applyColorFilter("not a colour", "HAIR COLOR");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void backAsksBeforeClosingThePage() {
        start();
        man.findViewById(R.id.rlBack).performClick();
        // Lets the delayed work queued by the click run so the dialog exists.
        idle(350);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close this page?", shadowOf(dialog).getMessage().toString());
        assertFalse(man.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(man.isFinishing());
    }

    @Test
    public void nextSnapshotsTheAvatarForTheSaveScreen() {
        start();
        tap("FACE", 0);
        man.findViewById(R.id.rlNext).performClick();
        idle(350);
        // Redraws the container at its own size and compares it pixel by pixel with the bitmap the
        // editor stored for the save screen.
        Bitmap drawn = Bitmap.createBitmap(man.container.getWidth(), man.container.getHeight(),
                Bitmap.Config.ARGB_8888);
        man.container.draw(new Canvas(drawn));
        assertArrayEquals(pixels(drawn), pixels(SharedBitmaps.manBitmap));
        ShadowActivity.IntentForResult next = shadowOf(man).getNextStartedActivityForResult();
        assertEquals(AvatarSaveActivity.class.getName(), next.intent.getComponent().getClassName());
        // The save screen is started for a result with request code 100.
        assertEquals(100, next.requestCode);
    }

    @Test
    public void bannerIsGoneUntilLoadedThenShown() {
        ActivityController<AvatarActivityMAN> controller = Robolectric.buildActivity(AvatarActivityMAN.class);
        // Only create() is run, so the banner can be checked before it has loaded.
        editor = man = controller.create().get();
        assertEquals(View.GONE, man.adView.getVisibility());
        controller.start().resume().visible();
        // After start, resume and visible, idling lets the load finish, and the banner becomes
        // visible.
        idle(0);
        assertEquals(View.VISIBLE, man.adView.getVisibility());
    }
}
