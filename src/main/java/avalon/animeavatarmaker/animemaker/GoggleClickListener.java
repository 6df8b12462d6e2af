/*
 * Applies the tapped goggle style by calling applyAssetBitmap with "men/GOGGLE/" plus the tapped
 * file name, tagged "GOGGLE".
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class GoggleClickListener implements AdapterView.OnItemClickListener {
    final GoggleFragment fragment;
    private final String[] files;

    GoggleClickListener( GoggleFragment fragment, String[] files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l) {
        // i indexes the sorted array the goggle grid's adapter also shows.
        AvatarActivityMAN.instance.applyAssetBitmap("men/GOGGLE/" + files[i], "GOGGLE");
    }
}
