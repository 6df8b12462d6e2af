package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click listener that builds "women/LIPS/" plus the clicked file name and passes it, tagged
 * "LIPS", to applyAssetBitmap on AvatarActivityWOMEN.instance.
 */
class LipsItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyAssetBitmap("women/LIPS/"+items[pos], "LIPS");
    }
    LipsItemListener(LipsFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final LipsFragment fragment;
}
