/*
 * Deferred splash step that starts AvatarMainActivity and then finishes the splash, so going back
 * from the main screen does not return to it.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {
    final AvatarSplashScreenActivity activity;

    SplashNavigateRunnable(AvatarSplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, AvatarMainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
