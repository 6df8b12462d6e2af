/*
 * Forwards every click on the view it is attached to straight to the woman avatar activity's
 * headerClick method.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class WomanHeaderClickListener implements View.OnClickListener {
	final AvatarActivityWOMEN activity;

	WomanHeaderClickListener(final AvatarActivityWOMEN activity) {
		
		
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.headerClick(view);
	}
}
