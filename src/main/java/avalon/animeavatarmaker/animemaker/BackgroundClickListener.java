/*
 * Handles a tap in the background grid by passing "men/BACKGROUND/" plus the tapped file name to
 * the activity's applyAssetBitmap, tagged "BACKGROUND".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class BackgroundClickListener implements AdapterView.OnItemClickListener {
    final BackgroundFragment fragment;
    private final String[] files;

    BackgroundClickListener(BackgroundFragment fragment, String[] files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the same sorted array the grid's adapter shows, so it names the
        // tapped cell's file.
        AvatarActivityMAN.instance.applyAssetBitmap("men/BACKGROUND/" + files[i],
                "BACKGROUND");
    }
}
