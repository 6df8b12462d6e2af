package avalon.animeavatarmaker.animemaker;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final AvatarMainActivity activity;

    @Override
    public void onClick(View v) {
        // All views sharing this listener reach savedImagesClick; only the view argument distinguishes
        // them.
        activity.savedImagesClick(v);
    }
    SaveClickListener(AvatarMainActivity activity) {
        this.activity = activity;
    }
}
