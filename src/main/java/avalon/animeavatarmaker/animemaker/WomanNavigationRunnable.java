/*
 * Runs the woman editor's navigation for the view it was created with. rlBack acts as the back
 * key. rlNext snapshots the avatar container and opens the save screen with request code 100. Any
 * other view id does nothing.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class WomanNavigationRunnable implements Runnable {
	final AvatarActivityWOMEN activity;
    private final View view;

    WomanNavigationRunnable(AvatarActivityWOMEN activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void run() {
		switch (this.view.getId()) {
		case R.id.rlBack:
			this.activity.onBackPressed();
			return;
		case R.id.rlNext:
			this.activity.container.setDrawingCacheEnabled(true);
			this.activity.container.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			// The drawing cache bitmap belongs to the view and is released once caching is turned
			// off. It is therefore copied first into a mutable ARGB_8888 bitmap, kept in
			// SharedBitmaps for the save screen.
			SharedBitmaps.womanBitmap = this.activity.container
					.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
			this.activity.container.setDrawingCacheEnabled(false);
			this.activity.startActivityForResult(new Intent(
					this.activity, AvatarSaveActivity.class), 100);
			return;
		}
	}
}
