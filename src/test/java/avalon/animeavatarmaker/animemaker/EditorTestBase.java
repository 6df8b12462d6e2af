/*
 * Shared helpers for the editor tests. A subclass sets editor and pagerId first, since every
 * helper reads through them. tap drives a tab and a grid cell the way a user would, while layer,
 * filter and tint read back which bitmap and colour filter an ImageView holds, for comparison with
 * what is expected. asset and pixels let a test compare a layer with its source asset pixel by
 * pixel.
 */
package avalon.animeavatarmaker.animemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

/** What both editor tests do with an editor: pick a tab, tap its grid, read layers and tints. */
abstract class EditorTestBase {
    /** The editor under test and the id of its ViewPager. */
    Activity editor;
    int pagerId;

    /**
     * Runs main-looper tasks due within ms; idle(0) runs only what is already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Selects the tab with this title, then taps item pos of the page's grid. */
    GridView tap(String title, int pos) {
        TabLayout tabs = editor.findViewById(R.id.tl_stickers);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Selects every tab whose text equals title, with no break; if nothing matches, the
            // current tab stays and the page-title assertion fails.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        idle(0);
        ViewPager pager = editor.findViewById(pagerId);
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        GridView grid = page.findViewById(R.id.gv_stickers);
        // Passing the child view at pos reaches the grid's item click listener as a tap would.
        grid.performItemClick(grid.getChildAt(pos), pos, grid.getItemIdAtPosition(pos));
        return grid;
    }

    Bitmap asset(String path) throws IOException {
        try (InputStream in = editor.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    Bitmap layer(int id) {
        Drawable d = ((ImageView) editor.findViewById(id)).getDrawable();
        // Null when the ImageView has no drawable; any drawable other than a BitmapDrawable makes
        // the cast throw.
        return d == null ? null : ((BitmapDrawable) d).getBitmap();
    }

    ColorFilter filter(int id) {
        return ((ImageView) editor.findViewById(id)).getColorFilter();
    }

    ColorFilter tint(int array, int pos) {
        String colour = editor.getResources().getStringArray(array)[pos];
        // Builds the MULTIPLY filter for array entry pos, for comparison with filter(id).
        return new PorterDuffColorFilter(Color.parseColor(colour), PorterDuff.Mode.MULTIPLY);
    }

    static int[] pixels(Bitmap b) {
        // Row-major ARGB values, width times height long; an 8 by 8 bitmap gives 64.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }
}
