/*
 * Receives the picker result for the shadow color. Cancel does nothing, and OK passes the color to
 * applyColor with 2, where the text-color path passes 1.
 */
package avalon.animeavatarmaker.animemaker;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShadowColorClickListener parent;

    ShadowColorPickListener(ShadowColorClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.activity.applyColor(color, 2);
    }
}
