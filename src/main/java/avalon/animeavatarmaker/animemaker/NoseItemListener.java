package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click listener that builds "women/NOSE/" plus the clicked file name and passes it, tagged
 * "NOSE", to applyAssetBitmap on AvatarActivityWOMEN.instance.
 */
class NoseItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyAssetBitmap("women/NOSE/"+items[pos], "NOSE");
    }
    NoseItemListener(NoseFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final NoseFragment fragment;
}
