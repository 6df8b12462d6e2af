/*
 * Click handler that closes the history screen through its static instance rather than through the
 * activity reference held here.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

class HistoryCloseClickListener implements View.OnClickListener {
    final AvatarSaveHistoryActivity activity;

    HistoryCloseClickListener(AvatarSaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AvatarSaveHistoryActivity.instance.finish();
    }
}
