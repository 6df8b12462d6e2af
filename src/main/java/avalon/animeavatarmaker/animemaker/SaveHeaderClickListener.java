/*
 * Forwards any click to AvatarSaveActivity.headerClick with the tapped view, leaving the choice of
 * action to that method.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class SaveHeaderClickListener implements View.OnClickListener {
    final AvatarSaveActivity activity;

    SaveHeaderClickListener(AvatarSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.headerClick(view);
    }
}
