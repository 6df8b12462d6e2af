/*
 * Dialog button handler for the save screen. It cancels the dialog and then leaves the screen
 * through the activity's onBackPressed.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AvatarSaveActivity activity;

    CancelDialogListener(AvatarSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.onBackPressed();
    }
}
