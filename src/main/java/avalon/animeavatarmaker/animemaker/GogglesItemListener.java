package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click listener that builds "women/GOGGLE/" plus the clicked file name and passes it, tagged
 * "GOGGLE", to applyAssetBitmap on AvatarActivityWOMEN.instance.
 */
class GogglesItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyAssetBitmap("women/GOGGLE/"+items[pos], "GOGGLE");
    }
    GogglesItemListener(GogglesFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final GogglesFragment fragment;
}
