/*
 * Tests the save screen as the editors open it, with a snapshot in SharedBitmaps, and also with a
 * saved picture's path from the history. A save writes one image into the folderName folder on
 * external storage: MenImage_*.png for a man snapshot and WomenImage_*.jpg for a woman one. The
 * screen refuses a second save of the same picture but allows a retry after a failure. The tests
 * also cover share, wallpaper, the text-sticker round trip through the text editor, and the home
 * and back confirmations. Statics and Glide are reset after each test so no snapshot or instance
 * carries over.
 */
package avalon.animeavatarmaker.animemaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.textassticker.TextStickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The save screen for a new avatar, started as the editors start it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenTest {

    @After
    public void resetStatics() {
        AvatarSaveActivity.instance = null;
        AvatarActivityMAN.instance = null;
        SharedBitmaps.manBitmap = null;
        SharedBitmaps.womanBitmap = null;
        SharedBitmaps.selectedImagePath = null;
        AdUtils.interstitialAd = null;
        com.bumptech.glide.Glide.tearDown();
    }

    /** "M" as the man editor hands over its snapshot, "WM" as the woman editor does. */
    private static AvatarSaveActivity open(String mode) {
        // A 40 x 40 solid red bitmap is enough for the written file to be non-empty.
        Bitmap avatar = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.RED);
        // Any mode other than "M" is treated as the woman editor.
        if (mode.equals("M")) SharedBitmaps.manBitmap = avatar; else SharedBitmaps.womanBitmap = avatar;
        AvatarSaveActivity screen = Robolectric.buildActivity(AvatarSaveActivity.class).setup().get();
        // Lets work posted while the screen was being set up run before the test clicks anything.
        idle(350);
        return screen;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Every click is followed by 350 ms of main-looper time so work posted after the click has
        // run.
        idle(350);
    }

    private static File[] saved(Activity screen) {
        // listFiles returns null when the folder is missing or is a plain file, so callers always
        // get an array and an empty one means nothing was saved.
        File[] files = new File(Environment.getExternalStorageDirectory(), screen.getString(R.string.folderName)).listFiles();
        return files == null ? new File[0] : files;
    }

    private static void yes(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // Checks the message before accepting, so a test cannot confirm the wrong dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    @Test
    public void saveWritesMenPngAndToasts() {
        AvatarSaveActivity screen = open("M");
        click(screen, R.id.rlSave);
        File[] files = saved(screen);
        assertEquals(1, files.length);
        // The name must be MenImage_, three two-digit groups joined by hyphens, and .png.
        assertTrue(files[0].getName(), files[0].getName().matches("MenImage_\\d\\d-\\d\\d-\\d\\d\\.png"));
        assertTrue(files[0].length() > 0);
        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondSaveIsRefusedAndWomanModeWritesJpg() {
        AvatarSaveActivity man = open("M");
        click(man, R.id.rlSave);
        click(man, R.id.rlSave);
        assertEquals("Image Already Saved..", ShadowToast.getTextOfLatestToast());
        // The refused save must not write a second file.
        assertEquals(1, saved(man).length);

        // Empties the folder so the woman save below is the only file counted.
        saved(man)[0].delete();
        AvatarSaveActivity woman = open("WM");
        click(woman, R.id.rlSave);
        File[] files = saved(woman);
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("WomenImage_\\d\\d-\\d\\d-\\d\\d\\.jpg"));
    }

    @Test
    public void aSaveThatFailedCanBeTriedAgain() throws Exception {
        AvatarSaveActivity screen = open("M");
        File folder = new File(Environment.getExternalStorageDirectory(), screen.getString(R.string.folderName));
        // The folder's path is taken by a plain file, so the app cannot create its folder and the
        // save fails.
        assertTrue(folder.createNewFile()); // a file where the folder should be: nothing can be written
        click(screen, R.id.rlSave);
        // The failed attempt must not report success.
        assertNotEquals("Image Saved!", ShadowToast.getTextOfLatestToast());

        assertTrue(folder.delete());
        // The same screen saves on this retry, so the failure must not have been recorded as
        // already saved.
        click(screen, R.id.rlSave);
        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved(screen).length);
    }

    @Test
    public void aSavedPictureThatIsGoneOrUnnamedStillOpens() {
        // Covers no path at all and a path to a file that does not exist; in both cases the screen
        // must build and show no image.
        for (String path : new String[]{null, new File(Environment.getExternalStorageDirectory(), "gone.png").getPath()}) {
            SharedBitmaps.selectedImagePath = path;
            AvatarSaveActivity screen = Robolectric.buildActivity(AvatarSaveActivity.class).setup().get();
            assertNull(((ImageView) screen.findViewById(R.id.saveImage)).getDrawable());
        }
    }

    @Test
    public void shareOpensChooserAndSetWallpaperSetsThePicture() {
        AvatarSaveActivity screen = open("M");
        click(screen, R.id.rlShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no chooser, toast: " + ShadowToast.getTextOfLatestToast(), chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        click(screen, R.id.rlSetWall);
        assertEquals("SetWall Done", ShadowToast.getTextOfLatestToast());
        Bitmap wall = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wall);
        // The wallpaper is made from the container at its laid-out width.
        assertEquals(screen.findViewById(R.id.RlContainer).getWidth(), wall.getWidth());
    }

    @Test
    public void textFromTheEditorBecomesAStickerThatSaveIncludes() throws Exception {
        AvatarSaveActivity screen = open("M");
        click(screen, R.id.rlSave);
        // Saves once without text to keep the plain image's bytes for comparison.
        File plain = saved(screen)[0];
        byte[] withoutText = Files.readAllBytes(plain.toPath());
        // Deletes the plain file so the folder holds only the image saved after the sticker is
        // added.
        plain.delete();

        click(screen, R.id.rlText);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The text editor is started for a result with request code 100.
        assertEquals(100, request.requestCode);
        assertEquals(AvatarMyTexteditActivity.class.getName(), request.intent.getComponent().getClassName());
        AvatarMyTexteditActivity editor = Robolectric.buildActivity(AvatarMyTexteditActivity.class, request.intent).setup().get();
        idle(10);
        editor.editText.setText(" a\nb ");
        editor.findViewById(R.id.btn_ok).performClick();
        // The editor trims the text and turns the newline into a space: " a\nb " becomes "a b".
        assertEquals("a b", shadowOf(editor).getResultIntent().getStringExtra("text"));
        // Delivers the editor's result to the save screen as the system would on its return.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle(10);

        RelativeLayout texts = screen.findViewById(R.id.TXTlayout);
        assertEquals(1, texts.getChildCount());
        assertTrue(texts.getChildAt(0) instanceof TextStickerView);
        click(screen, R.id.rlSave);
        // After the sticker is added, the save must go through again on the same screen instead of
        // being refused.
        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
        File[] files = saved(screen);
        assertEquals(1, files.length);
        // The new file's bytes must differ from the plain save's, which shows the sticker was
        // drawn into it.
        assertFalse(Arrays.equals(withoutText, Files.readAllBytes(files[0].toPath())));
    }

    @Test
    public void homeAsksThenClosesTheEditorAndThisScreen() {
        // Built first so the man editor's static instance is set for the save screen's home action
        // to close.
        AvatarActivityMAN editor = Robolectric.buildActivity(AvatarActivityMAN.class).setup().get();
        AvatarSaveActivity screen = open("M");
        click(screen, R.id.rlHome);
        yes("Do you want to go to home page?");
        assertTrue(editor.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backAsksThenFinishes() {
        AvatarSaveActivity screen = open("M");
        click(screen, R.id.rlBack);
        assertFalse(screen.isFinishing());
        yes("Do you want to exit?");
        assertTrue(screen.isFinishing());
    }
}
