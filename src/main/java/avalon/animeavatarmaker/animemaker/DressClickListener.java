/*
 * Applies a dress by index: a tap at position i loads the dress file, then the left and right part
 * files at the same index from the activity's sorted name arrays.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class DressClickListener implements AdapterView.OnItemClickListener {
    final DressFragment fragment;
    private final String[] files;

    DressClickListener(DressFragment fragment, String[] files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l) {
        AvatarActivityMAN.instance.applyAssetBitmap("men/DRESS/" +
                files[i], "DRESS");
        // i must also lie within leftDressNames and rightDressNames; a shorter part list throws
        // ArrayIndexOutOfBoundsException here.
        AvatarActivityMAN.instance.loadDress1Asset("men/LEFT/" + fragment.activity.leftDressNames[i]);
        AvatarActivityMAN.instance.loadDress2Asset("men/RIGHT/" + fragment.activity.rightDressNames[i]);
    }
}
