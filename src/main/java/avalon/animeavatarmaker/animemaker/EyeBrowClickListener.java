/*
 * Applies the tapped eyebrow by calling applyAssetBitmap with "men/EYE BROW/" plus files[i] and
 * the tag "EYE BROW".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class EyeBrowClickListener implements AdapterView.OnItemClickListener {
    final EyeBrowFragment fragment;
    private final String[] files;

    EyeBrowClickListener(EyeBrowFragment fragment, String[] files) {
        this.fragment = fragment;
        // Holds the same sorted array the eyebrow grid's adapter shows, so taps map to the
        // displayed file.
        this.files = files;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l) {
        AvatarActivityMAN.instance.applyAssetBitmap("men/EYE BROW/" + files[i], "EYE BROW");
    }
}
