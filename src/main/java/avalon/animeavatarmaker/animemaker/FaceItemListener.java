package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click listener that builds "women/FACE/" plus the clicked file name and passes it, tagged
 * "FACE", to applyAssetBitmap on AvatarActivityWOMEN.instance.
 */
class FaceItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyAssetBitmap("women/FACE/"+items[pos], "FACE");
    }
    FaceItemListener(FaceFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final FaceFragment fragment;
}
