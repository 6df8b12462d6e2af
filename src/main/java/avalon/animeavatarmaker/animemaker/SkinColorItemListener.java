package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid click listener that takes the color string at the clicked position and passes it, tagged
 * "SKIN COLOR", to applyColorFilter on AvatarActivityWOMEN.instance.
 */
class SkinColorItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyColorFilter(items[pos],"SKIN COLOR");
    }
    SkinColorItemListener(SkinColorFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final SkinColorFragment fragment;
}
