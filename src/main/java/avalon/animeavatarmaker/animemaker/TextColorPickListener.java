/*
 * Receives the picker result for the text color. Cancel does nothing, and OK passes the color to
 * applyColor with 1, where the shadow path passes 2.
 */
package avalon.animeavatarmaker.animemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorClickListener parent;

    TextColorPickListener(TextColorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.activity.applyColor(color, 1);
    }
}
