package avalon.animeavatarmaker.animemaker;

import android.view.View;

/**
 * Click listener that passes each clicked view to the owning activity's headerClick method.
 */
class HeaderClickListener implements View.OnClickListener {
    final AvatarActivityMAN activity;

    @Override
    public void onClick(View v) {
        activity.headerClick(v);
    }
    HeaderClickListener(AvatarActivityMAN activity) {
        this.activity = activity;
    }
}
