/*
 * Applies the tapped beard color by passing the color string at the tapped position to
 * applyColorFilter, tagged "BEARD COLOR".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class BeardColorClickListener implements AdapterView.OnItemClickListener {
     BeardColorClickListener(BeardColorFragment fragment, String[] colors) {
        this.fragment = fragment;
        // Keeps the caller's array, so the ColorAdapter and this listener index the same colors.
        colorValue = colors;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        AvatarActivityMAN.instance.applyColorFilter(colorValue[i], "BEARD COLOR");
    }

    final BeardColorFragment fragment;
    private final String[] colorValue;
}
