/*
 * Forwards every click on a view it is attached to straight to the man avatar activity's
 * headerClick method, passing the clicked view.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class ManHeaderClickListener implements View.OnClickListener {
	final AvatarActivityMAN activity;

	
	ManHeaderClickListener(final AvatarActivityMAN activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.headerClick(view);
	}
}
