/*
 * Applies the tapped eyebrow color by passing the color string at the tapped position to
 * applyColorFilter, tagged "EYE BROW COLOR".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class EyeBrowColorClickListener implements AdapterView.OnItemClickListener {
    final EyeBrowColorFragment fragment;
    private final String[] colorValue;

    EyeBrowColorClickListener(EyeBrowColorFragment fragment, String[] colors) {
        this.fragment = fragment;
        // Stores the caller's array itself, so positions match the ColorAdapter built from it.
        colorValue = colors;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i,
            long l) {
        AvatarActivityMAN.instance.applyColorFilter(colorValue[i], "EYE BROW COLOR");
    }
}
