/*
 * Turns a tap in the beard grid into an applyAssetBitmap call with "men/BEARD/" plus the tapped
 * file name and the tag "BEARD".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class BeardClickListener implements AdapterView.OnItemClickListener {
    final BeardFragment fragment;
    private final String[] files;

    BeardClickListener(BeardFragment fragment, String[] files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l) {
        // i indexes files, the sorted array that the beard grid's adapter also displays.
        AvatarActivityMAN.instance.applyAssetBitmap("men/BEARD/" + files[i], "BEARD");
    }
}
