/*
 * Applies the tapped skin color by passing the color string at that position to applyColorFilter
 * with the tag "SKIN COLOR".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class SkinColorClickListener implements AdapterView.OnItemClickListener {
    SkinColorClickListener(ManSkinColorFragment fragment, String[] colors) {
        this.fragment = fragment;
        // Keeps the caller's array, so indexes match the ColorAdapter built from it.
        colorValue = colors;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i,
                             long l) {
        AvatarActivityMAN.instance.applyColorFilter(colorValue[i], "SKIN COLOR");
    }
    final ManSkinColorFragment fragment;
    private final String[] colorValue;
}
