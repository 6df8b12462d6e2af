/*
 * Runs a deferred tap for the save screen. Only a view whose id is rlBack triggers the activity's
 * onBackPressed, and any other id is ignored.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class BackActionRunnable implements Runnable {
    final AvatarSaveActivity activity;
    private final View view;

    BackActionRunnable(AvatarSaveActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        switch (view.getId()) {
            case R.id.rlBack: {
                activity.onBackPressed();
                break;
            }
        }
    }
}
