/*
 * Tests the text editor as the save screen opens it, with the intent that the Text button starts
 * for a result. Each control is checked by its effect on the EditText and on the editor's public
 * fields, and OK is checked for the extras it returns. The tests cover the hint, the five panel
 * tabs and the keyboard tab, the font grid, the text and shadow colours from palette bars and the
 * ambilwarna picker, the background colour or image, the alpha seek bars, and textures and
 * gradients. The touch helpers send events straight to a view, so their coordinates are local to
 * that view.
 */
package avalon.animeavatarmaker.animemaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The text editor, opened by the save screen's Text button with the intent it builds. */
@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {
    private AvatarMyTexteditActivity editor;

    @Before
    public void openFromSaveScreen() {
        // The save screen needs a man snapshot to open; setup then idles and clicks Text to get
        // the very intent the editor receives.
        SharedBitmaps.manBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        AvatarSaveActivity save = Robolectric.buildActivity(AvatarSaveActivity.class).setup().get();
        idle(350);
        save.findViewById(R.id.rlText).performClick();
        idle(350);
        editor = Robolectric.buildActivity(AvatarMyTexteditActivity.class,
                shadowOf(save).getNextStartedActivityForResult().intent).setup().get();
        idle(100);
    }

    @After
    public void resetStatics() {
        AvatarSaveActivity.instance = null;
        SharedBitmaps.manBitmap = null;
        // Clears the save screen's static instance and the snapshot so the next test's @Before
        // starts clean.
        AdUtils.interstitialAd = null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        idle(100);
    }

    /** A finger put down on the view at (x, y), as a touch reaches it. */
    private static void touch(View view, float x, float y) {
        // Down and up share one timestamp and point, which makes a tap with no movement.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Palette bar: white at its left end, black at its right end. */
    private void palette(int id, boolean left) {
        View bar = editor.findViewById(id);
        // The bar must already be laid out, or the right-end coordinate would be -1.
        assertTrue(bar.getWidth() > 0);
        // x = width - 1 is the last pixel inside the bar; x = width would fall outside it.
        touch(bar, left ? 0 : bar.getWidth() - 1, bar.getHeight() / 2f);
    }

    /** Opens the picker, drags to full saturation and brightness (red from a grey start), OK. */
    private void pickRed(int pickerId) {
        click(pickerId);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The measured width is used, so the picker's square must have been measured. The
        // top-right corner (x = width, y = 0) is full saturation and full brightness.
        touch(square, square.getMeasuredWidth(), 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's OK callback finish before the colour is checked.
        idle(10);
    }

    private SeekBar seekBar(int id) {
        return editor.findViewById(id);
    }

    @Test
    public void typingTogglesHintAndOkReturnsTheSettings() {
        View hint = editor.findViewById(R.id.hint_txt);
        editor.editText.setText(" a\nb ");
        // Any text hides the hint; clearing the text shows it again.
        assertEquals(View.GONE, hint.getVisibility());
        editor.editText.setText("");
        assertEquals(View.VISIBLE, hint.getVisibility());

        // Text of only spaces and newlines counts as empty: OK shows the warning toast and keeps
        // the editor open.
        editor.editText.setText("  \n ");
        click(R.id.btn_ok);
        assertEquals(editor.getString(R.string.textlib_warn_text), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        editor.editText.setText(" a\nb ");
        seekBar(R.id.seekBar1).setProgress(40);
        seekBar(R.id.seekBar2).setProgress(8);
        seekBar(R.id.seekBar3).setProgress(77);
        click(R.id.btn_ok);
        // OK finishes with RESULT_OK and returns every setting as an extra.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Bundle result = shadowOf(editor).getResultIntent().getExtras();
        assertEquals("a b", result.getString("text"));
        // Without a font choice the font name is the empty string.
        assertEquals("", result.getString("fontName"));
        // With nothing picked, the text defaults to white and the shadow to black; the seek bar
        // values are returned unchanged.
        assertEquals(Color.WHITE, result.getInt("tColor"));
        assertEquals(40, result.getInt("tAlpha"));
        assertEquals(Color.BLACK, result.getInt("shadowColor"));
        assertEquals(8, result.getInt("shadowProg"));
        assertEquals(77, result.getInt("bgAlpha"));
        // "0" is the marker for no background image and no texture or gradient.
        assertEquals("0", result.getString("bgDrawable"));
        assertEquals("0", result.getString("txtgrtimg"));
    }

    @Test
    public void backButtonClosesWithoutResult() {
        editor.editText.setText("a");
        click(R.id.btn_back);
        assertTrue(editor.isFinishing());
        // Back returns RESULT_CANCELED even when text was typed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void tabsSwitchPanelsAndIcons() {
        // Six tabs but five panels: the last tab is the keyboard, which has no panel of its own.
        int[] tabs = {R.id.lay_txtfont, R.id.lay_txtcolor, R.id.lay_txtshadow, R.id.lay_txtbg, R.id.lay_textures, R.id.laykeyboard};
        int[] panels = {R.id.font_grid_rel, R.id.color_rel, R.id.shadow_rel, R.id.bg_rel, R.id.rltextures};
        int[] plain = {R.drawable.textlib_text, R.drawable.textlib_tcolor, R.drawable.textlib_tshadow, R.drawable.textlib_tbg, R.drawable.textlib_tbg2, R.drawable.textlib_kb};
        int[] lit = {R.drawable.textlib_text1, R.drawable.textlib_tcolor1, R.drawable.textlib_tshadow1, R.drawable.textlib_tbg1, R.drawable.textlib_tbg2press, R.drawable.textlib_kb1};
        InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (int t = 0; t < tabs.length; t++) {
            click(tabs[t]);
            for (int i = 0; i < tabs.length; i++) {
                // Only the tapped tab's icon shows its lit drawable; every other tab's icon is
                // reset to its plain one.
                View icon = ((ViewGroup) editor.findViewById(tabs[i])).getChildAt(0);
                assertEquals("tab " + t + " icon " + i, i == t ? lit[i] : plain[i],
                        shadowOf(icon.getBackground()).getCreatedFromResId());
            }
            for (int p = 0; p < panels.length; p++) {
                // The keyboard tab leaves the last panel (textures) in place.
                int shown = t < panels.length ? t : panels.length - 1;
                assertEquals("tab " + t + " panel " + p, p == shown ? View.VISIBLE : View.GONE,
                        editor.findViewById(panels[p]).getVisibility());
            }
            // The soft keyboard must be showing only when the keyboard tab is the one tapped.
            assertEquals(t == tabs.length - 1, shadowOf(keyboard).isSoftInputVisible());
        }
    }

    @Test
    public void fontGridSetsFontNameAndTypeface() {
        editor.editText.setText("abc");
        Typeface before = editor.editText.getTypeface();
        AdapterView<?> grid = editor.findViewById(R.id.font_gridview);
        // A null view is enough, because the grid's listener uses only the position.
        grid.performItemClick(null, 1, 1);
        // The font name is the grid item prefixed with the fonts/ asset folder.
        assertEquals("fonts/" + grid.getItemAtPosition(1), editor.fontName);
        assertNotNull(editor.editText.getTypeface());
        assertNotSame(before, editor.editText.getTypeface());
        // Changing the typeface must keep the typed text.
        assertEquals("abc", editor.editText.getText().toString());
    }

    @Test
    public void paletteAndPickerSetTheTextColour() {
        click(R.id.lay_txtcolor);
        // The right end of the palette gives black; the colour is stored in textColor and applied
        // to the text.
        palette(R.id.palate_color, false);
        assertEquals(Color.BLACK, editor.textColor);
        assertEquals(Color.BLACK, editor.editText.getCurrentTextColor());

        pickRed(R.id.color_picker1);
        assertEquals(Color.RED, editor.textColor);
        assertEquals(Color.RED, editor.editText.getCurrentTextColor());
    }

    @Test
    public void shadowPalettePickerAndSeekBarSetTheShadow() {
        click(R.id.lay_txtshadow);
        palette(R.id.palate_shadow, true);
        // The shadow palette's left end gives white, and a first colour choice applies a default
        // radius of 5.
        assertEquals(Color.WHITE, editor.editText.getShadowColor());
        assertEquals(5f, editor.editText.getShadowRadius(), 0f);

        // The seek bar's progress becomes the shadow radius directly: 12 gives 12f, and the colour
        // is kept.
        seekBar(R.id.seekBar2).setProgress(12);
        assertEquals(12f, editor.editText.getShadowRadius(), 0f);
        assertEquals(Color.WHITE, editor.editText.getShadowColor());

        pickRed(R.id.color_picker2);
        assertEquals(Color.RED, editor.shadowColor);
        assertEquals(Color.RED, editor.editText.getShadowColor());
        // A new shadow colour keeps the radius, and the text colour stays white.
        assertEquals(12f, editor.editText.getShadowRadius(), 0f);
        assertEquals(Color.WHITE, editor.editText.getCurrentTextColor());
    }

    @Test
    public void backgroundPaletteImagePickerAndNone() {
        click(R.id.lay_txtbg);
        ImageView background = editor.textBackground;
        palette(R.id.palate_rel, true);
        assertEquals(Color.WHITE, editor.bgColor);
        // A palette colour goes into bgColor and becomes the ImageView's ColorDrawable background,
        // and the view is made visible.
        assertEquals(Color.WHITE, ((ColorDrawable) background.getBackground()).getColor());
        assertEquals(View.VISIBLE, background.getVisibility());

        AdapterView<?> images = editor.findViewById(R.id.listview);
        // Choosing an image sets bgDrawable to the txtbg/ asset path and sets bgColor back to 0.
        images.performItemClick(null, 1, 1);
        assertEquals("txtbg/" + images.getItemAtPosition(1), editor.bgDrawable);
        assertEquals(0, editor.bgColor);
        assertNotNull(((BitmapDrawable) background.getDrawable()).getBitmap());

        pickRed(R.id.color_picker3);
        // A picked colour clears the image: bgDrawable returns to "0" and the drawable's bitmap
        // becomes null.
        assertEquals("0", editor.bgDrawable);
        assertNull(((BitmapDrawable) background.getDrawable()).getBitmap());
        // Only the RGB bits are compared, masking off alpha: the picked colour must be pure red
        // whatever its alpha.
        assertEquals(0xFF0000, editor.bgColor & 0xFFFFFF);
        assertEquals(editor.bgColor, ((ColorDrawable) background.getBackground()).getColor());

        click(R.id.txt_bg_none);
        // None hides the background view and resets both the image marker and the colour.
        assertEquals(View.GONE, background.getVisibility());
        assertEquals("0", editor.bgDrawable);
        assertEquals(Color.TRANSPARENT, editor.bgColor);
    }

    @Test
    public void alphaSeekBarsSetTextAndBackgroundAlpha() {
        seekBar(R.id.seekBar1).setProgress(40);
        // Text alpha is progress / 100: 40 gives 0.4.
        assertEquals(0.4f, editor.editText.getAlpha(), 1e-6f);
        seekBar(R.id.seekBar3).setProgress(51);
        // Background alpha is progress / 255: 51 gives 0.2.
        assertEquals(0.2f, editor.textBackground.getAlpha(), 1e-6f);
    }

    @Test
    public void texturesAndGradientsFillTheTextUntilTheirOwnButtonTakesItOff() {
        click(R.id.lay_textures);
        String[] kinds = {"textures", "gradient"};
        int[] lists = {R.id.lvtextures, R.id.lvgradient};
        int[] own = {R.id.txt_texture, R.id.txt_gradient};
        for (int k = 0; k < 2; k++) {
            AdapterView<?> list = editor.findViewById(lists[k]);
            list.performItemClick(null, 0, 0);
            // The chosen item's path, under its kind's folder, is stored in gradientImage and
            // drawn as a shader on the text's paint.
            assertEquals(kinds[k] + "/" + list.getItemAtPosition(0), editor.gradientImage);
            assertNotNull(editor.editText.getPaint().getShader());

            // The other kind's button must leave this fill in place.
            click(own[1 - k]);
            assertNotNull(kinds[k], editor.editText.getPaint().getShader());
            // Only the kind's own button removes the fill, resetting gradientImage to "0" and the
            // text colour to white.
            click(own[k]);
            assertNull(kinds[k], editor.editText.getPaint().getShader());
            assertEquals("0", editor.gradientImage);
            assertEquals(Color.WHITE, editor.editText.getCurrentTextColor());
        }
    }
}
