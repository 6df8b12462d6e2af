/*
 * Click listener that passes each clicked view to the owning activity's menuBarClick method.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class MenuBarClickListener implements View.OnClickListener {
    final AvatarMainActivity activity;

    @Override
    public void onClick(View v) {
        activity.menuBarClick(v);
    }
    MenuBarClickListener(AvatarMainActivity activity) {
        this.activity = activity;
    }
}
