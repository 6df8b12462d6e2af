/*
 * Builds the hair picker for AvatarActivityWOMEN: the WOMAN/HAIR asset folder is listed, its names
 * are sorted without regard to case and shown in a grid by a StickerAdapter. HairItemListener gets
 * the same sorted array, so the item clicked is the one drawn at that position.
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

public class HairFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public HairFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);
        String[] assets;

        try {
            AssetManager assetManager = activity.getAssets();
            // AssetManager.list returns bare file names; StickerAdapter later puts this folder
            // path in front of each name to load its image.
            assets = assetManager.list("WOMAN/HAIR");
            List assetList = new ArrayList(Arrays.asList(assets));
            // Case is ignored, so "Hair2.png" sorts before "hair3.png" even though uppercase
            // letters would otherwise sort before lowercase ones.
            Collections.sort(assetList, String.CASE_INSENSITIVE_ORDER);
            for (int i=0; i < assetList.size(); i++){
                assets[i] = (String) assetList.get(i);
            }
            // activity.stickerAdapter holds only the adapter of whichever fragment built its view
            // last.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityWOMEN.instance, assets, "WOMAN/HAIR");
            gv_stickers.setAdapter(activity.stickerAdapter);
            gv_stickers.setOnItemClickListener(new HairItemListener(this,assets));
        } catch (IOException e) {
            // A listing failure is only printed; the grid then has no adapter and shows nothing.
            e.printStackTrace();
        }

        return rootView;
    }
}
