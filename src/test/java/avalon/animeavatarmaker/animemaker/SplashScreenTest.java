/*
 * Tests the launcher splash screen. The splash asks for storage write and read permissions with
 * request code 201. Once they are granted it waits one second and then opens the main screen. A
 * refusal shows a toast and closes the splash. The tests also check that the splash keeps the
 * screen on and that its dot bar bounces the highlighted dot. The main looper is driven by hand so
 * the one-second delay and the 300 ms dot steps can be checked to the millisecond.
 */
package avalon.animeavatarmaker.animemaker;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Order matters: it must match the order of the requested permissions for assertArrayEquals to
     * pass.
     */
    private static final String[] PERMISSIONS = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    private AvatarSplashScreenActivity launch() {
        // Launches through the package's launch intent so the manifest's launcher entry is checked
        // as well.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AvatarSplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(AvatarSplashScreenActivity.class, launch).setup().get();
    }

    private String nextStarted() {
        // Reads the application's queue of started activities, not one activity's, so starts from
        // any splash built in the test are seen.
        Intent next = shadowOf(app).getNextStartedActivity();
        // The permission request is queued as an intent with no component, so it is skipped to
        // reach a real screen start.
        while (next != null && next.getComponent() == null) { // the permission request
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void grantedPermissionsOpenTheMainScreenAfterOneSecond() {
        AvatarSplashScreenActivity splash = launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(201, asked.requestCode);
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);

        shadowOf(app).grantPermissions(PERMISSIONS);
        // Calls the callback directly, as the system would after the dialog; 0 is
        // PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(201, PERMISSIONS, new int[]{0, 0});
        // At 999 ms nothing has started; one more millisecond reaches the one-second delay.
        looper.idleFor(Duration.ofMillis(999));
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(AvatarMainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionToastsAndCloses() {
        // -1 is PERMISSION_DENIED; the splash refuses when both are denied and also when only the
        // second is.
        for (int[] result : new int[][]{{-1, -1}, {0, -1}}) {
            // Clears the toasts from the previous round so the check reads this launch's toast.
            ShadowToast.reset();
            AvatarSplashScreenActivity splash = launch();
            splash.onRequestPermissionsResult(201, PERMISSIONS, result);
            assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
            assertTrue(splash.isFinishing());
            looper.idleFor(Duration.ofSeconds(1));
            assertNull(nextStarted());
        }
    }

    @Test
    public void alreadyGrantedNavigatesWithoutAskingUnlessBackCancelsIt() {
        // With permissions already held, the splash does not ask and goes straight to its delayed
        // navigation.
        shadowOf(app).grantPermissions(PERMISSIONS);
        AvatarSplashScreenActivity waited = launch();
        AvatarSplashScreenActivity left = launch();
        assertNull(shadowOf(waited).getLastRequestedPermission());

        // Back on one splash must cancel its pending start, leaving only the other splash to open
        // the main screen.
        left.onBackPressed();
        assertTrue(left.isFinishing());
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(AvatarMainActivity.class.getName(), nextStarted());
        assertNull(nextStarted()); // the one left by back started nothing
    }

    @Test
    public void keepsTheScreenOnAndBouncesTheHighlightedDotUntilRemoved() {
        AvatarSplashScreenActivity splash = launch();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The dot bar is the second child of the layout's root view.
        DotsProgressBar dots = (DotsProgressBar) root.getChildAt(1);
        assertTrue(dots.isShown());

        // Index 0 is recorded, then 11 steps of 300 ms follow: it climbs 0 to 5, falls back to 0,
        // then climbs to 1.
        StringBuilder seen = new StringBuilder().append(dots.activeIndex);
        for (int i = 0; i < 11; i++) {
            looper.idleFor(Duration.ofMillis(300));
            seen.append(dots.activeIndex);
        }
        assertEquals("012345432101", seen.toString());

        root.removeView(dots);
        // 900 ms is three more steps, yet the index stays at 1, so the bounce stops once the bar
        // is detached.
        looper.idleFor(Duration.ofMillis(900));
        assertEquals(1, dots.activeIndex);
    }
}
