package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click listener that builds "women/HAIR/" plus the clicked file name and passes it, tagged
 * "HAIR", to applyAssetBitmap on AvatarActivityWOMEN.instance.
 */
class HairItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyAssetBitmap("women/HAIR/"+items[pos], "HAIR");
    }
    HairItemListener(HairFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final HairFragment fragment;
}
