package avalon.animeavatarmaker.animemaker;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the activity's banner visible when onAdLoaded() is called.
 */
class AdLoadedListener extends AdListener {
	final AvatarActivityMAN activity;

	AdLoadedListener(AvatarActivityMAN actv) {
		activity = actv;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);
	}
}
