/*
 * Sizes the TXTlayout overlay to the preview image's current width and height and centers it in
 * its parent, so the text area sits over the image. Both sizes read 0 if this runs before the
 * preview is laid out.
 */
package avalon.animeavatarmaker.animemaker;

import android.widget.RelativeLayout;

class TextLayoutCenterRunnable implements Runnable {
    final AvatarSaveActivity activity;

    TextLayoutCenterRunnable(AvatarSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(activity.previewImage.getWidth(), activity.previewImage.getHeight());
        p.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout textLayout = (RelativeLayout) activity.findViewById(R.id.TXTlayout);
        textLayout.setLayoutParams(p);
    }
}
