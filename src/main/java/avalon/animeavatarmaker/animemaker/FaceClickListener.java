/*
 * Applies the tapped face by calling applyAssetBitmap with "men/FACE/" plus the tapped file name
 * and the tag "FACE".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class FaceClickListener implements AdapterView.OnItemClickListener {
    final ManFaceFragment fragment;
    private final String[] files;

     FaceClickListener(ManFaceFragment fragment, String[] files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l) {
        // i indexes the sorted array the face grid's adapter displays.
        AvatarActivityMAN.instance.applyAssetBitmap("men/FACE/" + files[i], "FACE");
    }
}
