/*
 * Forwards every click on the view it is attached to straight to the woman activity's headerClick,
 * passing the clicked view.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class WomanHeaderTapListener implements View.OnClickListener {
	final AvatarActivityWOMEN activity;

	WomanHeaderTapListener(final AvatarActivityWOMEN activity) {
	
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.headerClick(view);
	}
}
