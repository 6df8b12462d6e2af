/*
 * Applies a color chosen in the picker as the text editor's solid background. Cancelling leaves
 * every field and view unchanged.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BackgroundColorClickListener parent;

    BackgroundColorPickListener(BackgroundColorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Both asset-path fields are reset to "0", which replaces any image or texture path
        // recorded earlier.
        parent.activity.bgDrawable = "0";
        parent.activity.gradientImage = "0";
        parent.activity.bgColor = color;
        // Clearing the bitmap first keeps a previously chosen image from covering the new
        // background color.
        parent.activity.textBackground.setImageBitmap(null);
        parent.activity.textBackground.setBackgroundColor(parent.activity.bgColor);
        parent.activity.textBackground.setVisibility(View.VISIBLE);
    }
}
