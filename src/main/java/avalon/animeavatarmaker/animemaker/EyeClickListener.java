/*
 * Applies the tapped eye style by calling applyAssetBitmap with "men/EYE/" plus the tapped file
 * name, tagged "EYE".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class EyeClickListener implements AdapterView.OnItemClickListener {
    final EyeFragment fragment;
    private final String[] files;

    EyeClickListener(EyeFragment fragment, String[] files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View v, int position, long i) {
        // position indexes the sorted array shared with the eye grid's adapter.
        AvatarActivityMAN.instance.applyAssetBitmap("men/EYE/" + files[position], "EYE");
    }
}
