/*
 * Checks that opening the save screen loads the shared interstitial, that backing out shows the
 * exit dialog with the ad still loaded, and that confirming finishes the activity and leaves the
 * ad no longer loaded.
 */
package avalon.animeavatarmaker.animemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Ads; the banner's listener is covered by the editor tests. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * These static fields outlive a test, so they are cleared and Glide torn down to keep later
     * tests independent.
     */
    @After
    public void tearDown() {
        AdUtils.interstitialAd = null;
        AvatarSaveActivity.instance = null;
        SharedBitmaps.manBitmap = null;
        Glide.tearDown();
    }

    @Test
    public void interstitialLoadsOnTheSaveScreenAndShowsWhenLeavingIt() {
        SharedBitmaps.manBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        AvatarSaveActivity save = Robolectric.buildActivity(AvatarSaveActivity.class).setup().get();
        // Idling runs the posted main-thread work, so the ad load completes before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdUtils.interstitialAd);
        assertTrue(AdUtils.interstitialAd.isLoaded());

        save.findViewById(R.id.rlBack).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        assertTrue(AdUtils.interstitialAd.isLoaded());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isFinishing());
        // Confirming exit showed the ad, after which it no longer reports as loaded.
        assertFalse(AdUtils.interstitialAd.isLoaded());
    }
}
