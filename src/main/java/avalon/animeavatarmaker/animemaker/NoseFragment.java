/*
 * Builds the nose picker for AvatarActivityWOMEN: it lists the WOMAN/NOSE asset folder, sorts the
 * file names without regard to case and shows them in a grid through a StickerAdapter. The sorted
 * array is shared with NoseItemListener, so a click at position i selects the image shown at i.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NoseFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public NoseFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);
        String[] assets;

        try {
            AssetManager assetManager = activity.getAssets();
            assets = assetManager.list("WOMAN/NOSE");
            List assetList = new ArrayList(Arrays.asList(assets));
            Collections.sort(assetList, String.CASE_INSENSITIVE_ORDER);
            // Copying back in place keeps the array that the adapter and the listener both hold in
            // the same sorted order; an empty folder leaves the loop with nothing to do and gives
            // an empty grid.
            for (int i=0; i < assetList.size(); i++){
                assets[i] = (String) assetList.get(i);
            }
            // activity.stickerAdapter keeps only the adapter of the fragment whose view was built
            // last.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityWOMEN.instance, assets, "WOMAN/NOSE");
            gv_stickers.setAdapter(activity.stickerAdapter);
            gv_stickers.setOnItemClickListener(new NoseItemListener(this,assets));
        } catch (IOException e) {
            // On an IOException the trace is printed and the grid keeps no adapter or click
            // listener.
            e.printStackTrace();
        }

        return rootView;
    }
}
