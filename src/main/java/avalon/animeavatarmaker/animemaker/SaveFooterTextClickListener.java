/*
 * Routes any click to AvatarSaveActivity.footerClick, passing the tapped view so that method can
 * decide what happens.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class SaveFooterTextClickListener implements View.OnClickListener {
    final AvatarSaveActivity activity;

    SaveFooterTextClickListener(AvatarSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.footerClick(view);
    }
}
