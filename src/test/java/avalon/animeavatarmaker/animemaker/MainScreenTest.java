/*
 * Tests the main screen's navigation: its two category buttons, the saved-pictures entry and the
 * navigation drawer. The test opens each screen by a click, by a touch sent through the window, or
 * by a drawer menu item, and reads which activity was started from the shadow's queue of started
 * intents. The drawer's slide only moves while frames are drawn, so drawerOpenAfterFrames draws
 * frames until the expected state is reached. A fresh main activity is built before every test.
 */
package avalon.animeavatarmaker.animemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private AvatarMainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(AvatarMainActivity.class, new Intent()).setup().get();
    }

    /**
     * Pops the next intent from the activity's started queue; each call takes one off, and null
     * means nothing more was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Draws the screen frame by frame, as the drawer's slide needs, until it is open as expected or 1 s passed. */
    private boolean drawerOpenAfterFrames(boolean expected) {
        View decor = main.getWindow().getDecorView();
        // The canvas matches the decor's size so a full frame is drawn each pass.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 60 frames of 16 ms each, about 960 ms. The loop stops early as soon as the
        // drawer's state equals expected, and the state after the loop is returned so the caller
        // can assert it.
        for (int i = 0; i < 60 && main.drawerLayout.isDrawerOpen(GravityCompat.START) != expected; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        return main.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /** A finger's tap on the middle of a view, where its word lies over it, sent through the window. */
    private void tapMiddleOf(int id) {
        View view = main.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (100, 200) with size 80 x 40 gives (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = main.getWindow().getDecorView();
        // Dispatching to the decor, not to the view, lets whichever view lies on top at that point
        // receive the touch, as a real finger would.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click on ACTION_UP, so the looper must run before the started activity
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsOpenTheEditorsAndTheHistory() {
        main.findViewById(R.id.manCategory).performClick();
        assertEquals(AvatarActivityMAN.class.getName(), nextStarted());
        main.findViewById(R.id.womenCategory).performClick();
        assertEquals(AvatarActivityWOMEN.class.getName(), nextStarted());
        tapMiddleOf(R.id.saveimages);
        assertEquals(AvatarSaveHistoryActivity.class.getName(), nextStarted());
    }

    @Test
    public void menuIconOpensTheDrawerAndBackClosesItBeforeFinishing() {
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        tapMiddleOf(R.id.openDrawer);
        assertTrue(drawerOpenAfterFrames(true));
        // The first back only closes the open drawer and the activity stays; only the second back
        // finishes it.
        main.onBackPressed();
        assertFalse(drawerOpenAfterFrames(false));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        int[] items = {R.id.nav_man, R.id.nav_woman, R.id.nav_saved};
        Class<?>[] screens = {AvatarActivityMAN.class, AvatarActivityWOMEN.class, AvatarSaveHistoryActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Reopens the drawer before each item, because choosing an item is expected to close
            // it.
            main.findViewById(R.id.openDrawer).performClick();
            assertTrue(drawerOpenAfterFrames(true));
            // performIdentifierAction returns true only when the item was handled.
            assertTrue(menu.performIdentifierAction(items[i], 0));
            assertEquals(screens[i].getName(), nextStarted());
            assertFalse(drawerOpenAfterFrames(false));
        }
        // Each item must start exactly one screen; a leftover intent in the queue would mean one
        // item started two.
        assertNull(nextStarted());
    }
}
