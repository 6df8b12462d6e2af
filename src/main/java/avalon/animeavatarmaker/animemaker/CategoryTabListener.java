/*
 * Click listener that hands each clicked view to categoryClick, the same target
 * CategoryButtonListener uses.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class CategoryTabListener implements View.OnClickListener {
    final AvatarMainActivity activity;

    @Override
    public void onClick(View v) {
        activity.categoryClick(v);
    }
    CategoryTabListener(AvatarMainActivity activity) {
        this.activity = activity;
    }
}
