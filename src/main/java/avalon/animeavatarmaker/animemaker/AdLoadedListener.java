package avalon.animeavatarmaker.animemaker;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Makes the activity's banner visible when a() is called.
 */
class AdLoadedListener extends a_2 {
	final AvatarActivityMAN activity;

	AdLoadedListener(AvatarActivityMAN actv) {
		activity = actv;
	}

	@Override
	public void a() {
		super.a();
		activity.adView.setVisibility(View.VISIBLE);
	}
}
