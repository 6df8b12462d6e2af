/*
 * Click listener that forwards every click, with its view, to the owning activity's categoryClick.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class CategoryButtonListener implements View.OnClickListener {
    final AvatarMainActivity activity;

    @Override
    public void onClick(View v) {
        activity.categoryClick(v);
    }
    CategoryButtonListener(AvatarMainActivity activity) {
        this.activity = activity;
    }
}
