/*
 * Closes the activity with finish() when the dialog button it is attached to is pressed.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
     FinishClickListener(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Ignores which button and dialog fired; any click ends the activity.
        activity.finish();
    }

    final AvatarActivityMAN activity;
}
