package avalon.animeavatarmaker.animemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The woman editor: what differs from the man editor (tabs, women/ assets, spareBitmap, its listeners). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WomanEditorTest {
    private AvatarActivityWOMEN woman;

    @After
    public void tearDown() {
        AvatarActivityWOMEN.instance = null;
        SharedBitmaps.spareBitmap = null;
        Glide.tearDown();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private GridView tap(String title, int pos) {
        TabLayout tabs = woman.findViewById(R.id.tl_stickers);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        idle(0);
        ViewPager pager = woman.findViewById(R.id.GvWoman);
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        GridView grid = page.findViewById(R.id.gv_stickers);
        grid.performItemClick(grid.getChildAt(pos), pos, grid.getItemIdAtPosition(pos));
        return grid;
    }

    private Bitmap asset(String path) throws IOException {
        try (InputStream in = woman.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private Bitmap layer(int id) {
        Drawable d = ((ImageView) woman.findViewById(id)).getDrawable();
        return d == null ? null : ((BitmapDrawable) d).getBitmap();
    }

    private ColorFilter tint(int array, int pos) {
        String colour = woman.getResources().getStringArray(array)[pos];
        return new PorterDuffColorFilter(Color.parseColor(colour), PorterDuff.Mode.MULTIPLY);
    }

    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    @Test
    public void fourteenTabsFaceAndSkinColourAndTheBanner() throws IOException {
        ActivityController<AvatarActivityWOMEN> controller = Robolectric.buildActivity(AvatarActivityWOMEN.class);
        woman = controller.create().get();
        assertEquals(View.GONE, woman.adView.getVisibility());
        controller.start().resume().visible();
        idle(0);
        assertEquals(View.VISIBLE, woman.adView.getVisibility());

        String[] titles = {"FACE", "SKIN COLOR", "EYE", "EYE BROW", "EYE BROW COLOR", "NOSE", "LIPS", "LIPS COLOR",
                "HAIR", "HAIR COLOR", "DRESS", "GOGGLE", "BACKGROUND", "OTHERS"};
        TabLayout tabs = woman.findViewById(R.id.tl_stickers);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));

        tap("FACE", 0);
        assertTrue(asset("women/FACE/1.png").sameAs(layer(R.id.face)));
        tap("SKIN COLOR", 1);
        for (int id : new int[]{R.id.face, R.id.dress1, R.id.dress2}) {
            assertEquals(tint(R.array.SkinWColors, 1), ((ImageView) woman.findViewById(id)).getColorFilter());
        }
    }

    @Test
    public void everyOtherTabFillsOrTintsItsOwnLayer() throws IOException {
        woman = Robolectric.buildActivity(AvatarActivityWOMEN.class).setup().get();
        String[] parts = {"EYE", "EYE BROW", "NOSE", "LIPS", "HAIR", "GOGGLE", "OTHERS"};
        int[] layers = {R.id.eye, R.id.eyeBrow, R.id.nose, R.id.lip, R.id.hair, R.id.goggles, R.id.others};
        for (int i = 0; i < parts.length; i++) {
            GridView grid = tap(parts[i], 1);
            assertEquals(parts[i], woman.getAssets().list("WOMAN/" + parts[i]).length, grid.getCount());
            assertTrue(parts[i], asset("women/" + parts[i] + "/" + grid.getItemAtPosition(1)).sameAs(layer(layers[i])));
        }
        tap("BACKGROUND", 0);
        assertTrue(asset("women/BACKGROUND/1.png").sameAs(((BitmapDrawable) woman.container.getBackground()).getBitmap()));
        tap("DRESS", 1);
        assertTrue(asset("women/DRESS/2.png").sameAs(layer(R.id.dress)));
        assertTrue(asset("women/LEFT/2.png").sameAs(layer(R.id.dress1)));
        assertTrue(asset("women/RIGHT/2.png").sameAs(layer(R.id.dress2)));

        String[] colourTabs = {"EYE BROW COLOR", "LIPS COLOR", "HAIR COLOR"};
        int[] arrays = {R.array.EyeBrowWColors, R.array.LIPSWColors, R.array.HAIRWColors};
        int[] tinted = {R.id.eyeBrow, R.id.lip, R.id.hair};
        for (int i = 0; i < colourTabs.length; i++) {
            tap(colourTabs[i], 4);
            assertEquals(colourTabs[i], tint(arrays[i], 4), ((ImageView) woman.findViewById(tinted[i])).getColorFilter());
        }
    }

    @Test
    public void nextHandsTheSpareSnapshotOnAndBackAsksBeforeClosing() {
        woman = Robolectric.buildActivity(AvatarActivityWOMEN.class).setup().get();
        woman.findViewById(R.id.rlNext).performClick();
        idle(350);
        Bitmap drawn = Bitmap.createBitmap(woman.container.getWidth(), woman.container.getHeight(),
                Bitmap.Config.ARGB_8888);
        woman.container.draw(new Canvas(drawn));
        assertArrayEquals(pixels(drawn), pixels(SharedBitmaps.spareBitmap));
        assertNull(SharedBitmaps.editedBitmap);
        ShadowActivity.IntentForResult next = shadowOf(woman).getNextStartedActivityForResult();
        assertEquals(AvatarSaveActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(100, next.requestCode);

        woman.findViewById(R.id.rlBack).performClick();
        idle(350);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close this page?", shadowOf(dialog).getMessage().toString());
        assertFalse(woman.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(woman.isFinishing());
    }
}
