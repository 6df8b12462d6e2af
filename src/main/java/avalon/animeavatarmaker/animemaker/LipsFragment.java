/*
 * Builds the lips picker for AvatarActivityWOMEN by listing the WOMAN/LIPS asset folder, sorting
 * the names case-insensitively and displaying them in a grid via a StickerAdapter.
 * LipsItemListener receives that same sorted array, so each grid position maps to the file drawn
 * there.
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

public class LipsFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public LipsFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);
        String[] assets;

        try {
            AssetManager assetManager = activity.getAssets();
            assets = assetManager.list("WOMAN/LIPS");
            // Arrays.asList is wrapped in an ArrayList so the sort works on its own list, which is
            // then copied back into assets in sorted order.
            List assetList = new ArrayList(Arrays.asList(assets));
            Collections.sort(assetList, String.CASE_INSENSITIVE_ORDER);
            for (int i=0; i < assetList.size(); i++){
                assets[i] = (String) assetList.get(i);
            }
            // Replaces the adapter any other fragment left in activity.stickerAdapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityWOMEN.instance, assets, "WOMAN/LIPS");
            gv_stickers.setAdapter(activity.stickerAdapter);
            gv_stickers.setOnItemClickListener(new LipsItemListener(this,assets));
        } catch (IOException e) {
            // If the folder cannot be listed, the error is only printed and the returned grid
            // stays empty.
            e.printStackTrace();
        }

        return rootView;
    }
}
