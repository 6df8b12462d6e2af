/*
 * Grid click listener that takes the color string at the clicked position and passes it, tagged
 * "EYE BROW COLOR", to applyColorFilter on AvatarActivityWOMEN.instance.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class EyeBrowColorItemListener implements AdapterView.OnItemClickListener {
    private final String[] items;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        AvatarActivityWOMEN.instance.applyColorFilter(items[pos],"EYE BROW COLOR");
    }
    EyeBrowColorItemListener(WomanEyeBrowColorFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    final WomanEyeBrowColorFragment fragment;
}
