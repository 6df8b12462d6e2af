/*
 * Builds the goggles picker for AvatarActivityWOMEN by listing the WOMAN/GOGGLE asset folder,
 * sorting the names case-insensitively and showing them in a grid through a StickerAdapter. The
 * sorted array is shared with GogglesItemListener, so the grid position and the clicked item
 * match.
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

public class GogglesFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public GogglesFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);
        String[] assets;

        try {
            AssetManager assetManager = activity.getAssets();
            assets = assetManager.list("WOMAN/GOGGLE");
            List assetList = new ArrayList(Arrays.asList(assets));
            Collections.sort(assetList, String.CASE_INSENSITIVE_ORDER);
            // The list has exactly as many entries as the array, so this loop overwrites every
            // slot with the sorted order.
            for (int i=0; i < assetList.size(); i++){
                assets[i] = (String) assetList.get(i);
            }
            // Replaces whatever adapter another fragment stored earlier in activity.stickerAdapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityWOMEN.instance, assets, "WOMAN/GOGGLE");
            gv_stickers.setAdapter(activity.stickerAdapter);
            gv_stickers.setOnItemClickListener(new GogglesItemListener(this,assets));
        } catch (IOException e) {
            // If listing the folder fails, the grid gets no adapter or click listener and the
            // empty layout is still returned.
            e.printStackTrace();
        }

        return rootView;
    }
}
