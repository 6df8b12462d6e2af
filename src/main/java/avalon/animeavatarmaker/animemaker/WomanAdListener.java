package avalon.animeavatarmaker.animemaker;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the activity whose adView this updates when onAdLoaded() is called.
 */
class WomanAdListener extends AdListener {
	final AvatarActivityWOMEN activity;

	WomanAdListener(final AvatarActivityWOMEN activity) {
		
		this.activity = activity;

	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		this.activity.adView.setVisibility(View.VISIBLE);
	}
}
