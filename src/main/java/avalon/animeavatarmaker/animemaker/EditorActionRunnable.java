/*
 * Deferred tap handler for the AvatarActivityMAN editor. Back leaves through onBackPressed. Next
 * snapshots the composed container into SharedBitmaps.manBitmap and opens AvatarSaveActivity for a
 * result with request code 100.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class EditorActionRunnable implements Runnable {
    final AvatarActivityMAN activity;
    private final View view;

    EditorActionRunnable(AvatarActivityMAN activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        switch (view.getId()) {
            case R.id.rlBack: {
                activity.onBackPressed();
                break;
            }

            case R.id.rlNext: {
                activity.container.setDrawingCacheEnabled(true);
                activity.container.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // The drawing cache is copied into a mutable ARGB_8888 bitmap before caching is
                // switched off, because disabling the cache destroys the cached bitmap.
                SharedBitmaps.manBitmap = activity.container.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
                activity.container.setDrawingCacheEnabled(false);

                Intent iSave = new Intent(activity, AvatarSaveActivity.class);
                activity.startActivityForResult(iSave, 100);
                break;
            }
        }
    }
}
