package avalon.animeavatarmaker.animemaker;

import com.google.android.gms.ads.a_2;

/**
 * Holds the activity whose adView this updates when a() is called.
 */
class WomanAdListener extends a_2 {
	final AvatarActivityWOMEN activity;

	WomanAdListener(final AvatarActivityWOMEN activity) {
		
		this.activity = activity;

	}

	@Override
	public void a() {
		super.a();
		this.activity.adView.setVisibility(0);
	}
}
