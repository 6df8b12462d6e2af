package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click listener that builds "women/OTHERS/" plus the clicked file name and passes it, tagged
 * "OTHERS", to applyAssetBitmap on AvatarActivityWOMEN.instance.
 */
class OthersItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyAssetBitmap("women/OTHERS/"+items[pos], "OTHERS");
    }
    OthersItemListener(OthersFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final OthersFragment fragment;
}
