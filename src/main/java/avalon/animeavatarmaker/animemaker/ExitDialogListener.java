/*
 * Dialog button handler that closes the save screen and then asks AdUtils for an interstitial,
 * whichever button was pressed.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final AvatarSaveActivity activity;

    ExitDialogListener(AvatarSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        AdUtils.showInterstitial();
    }
}
