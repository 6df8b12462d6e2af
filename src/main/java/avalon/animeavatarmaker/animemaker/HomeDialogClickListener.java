/*
 * Positive button of the go-home dialog. The save activity's mode picks which earlier screen to
 * finish: "M" finishes AvatarActivityMAN, "WM" finishes AvatarActivityWOMEN, "" finishes history,
 * and any other value finishes none. The save screen then closes and an interstitial is requested.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.DialogInterface;

class HomeDialogClickListener implements DialogInterface.OnClickListener {
    final SaveActionRunnable parent;

    HomeDialogClickListener(SaveActionRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (parent.activity.mode.equals("M")) {
            AvatarActivityMAN.instance.finish();
        } else if (parent.activity.mode.equals("WM")) {
            AvatarActivityWOMEN.instance.finish();
        } else if (parent.activity.mode.equals("")) {
            AvatarSaveHistoryActivity.instance.finish();
        }
        parent.activity.finish();
        AdUtils.showInterstitial();
    }
}
