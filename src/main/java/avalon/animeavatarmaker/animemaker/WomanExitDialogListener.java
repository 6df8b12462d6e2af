/*
 * Closes the woman editor by finishing its activity when any button of the attached dialog is
 * pressed, whatever value which holds.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.DialogInterface;

class WomanExitDialogListener implements DialogInterface.OnClickListener {
	final AvatarActivityWOMEN activity;

	WomanExitDialogListener(final AvatarActivityWOMEN activity) {
		
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}
