/*
 * Builds the picker for the WOMAN/OTHERS asset folder of AvatarActivityWOMEN: the names are
 * listed, sorted case-insensitively and shown through a StickerAdapter in a grid.
 * OthersItemListener is given the same sorted array, so each clicked position refers to the image
 * drawn there.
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

public class OthersFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public OthersFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);
        String[] assets;

        try {
            AssetManager assetManager = activity.getAssets();
            assets = assetManager.list("WOMAN/OTHERS");
            List assetList = new ArrayList(Arrays.asList(assets));
            // The sort ignores case; for example {"c.png", "B.png", "a.png"} is written back as
            // {"a.png", "B.png", "c.png"}.
            Collections.sort(assetList, String.CASE_INSENSITIVE_ORDER);
            for (int i=0; i < assetList.size(); i++){
                assets[i] = (String) assetList.get(i);
            }
            // Overwrites any adapter another fragment stored in activity.stickerAdapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityWOMEN.instance, assets, "WOMAN/OTHERS");
            gv_stickers.setAdapter(activity.stickerAdapter);
            gv_stickers.setOnItemClickListener(new OthersItemListener(this,assets));
        } catch (IOException e) {
            // A listing failure is only printed; the layout is still returned, with an empty grid.
            e.printStackTrace();
        }

        return rootView;
    }
}
