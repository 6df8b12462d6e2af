/*
 * Builds the hair picker: the "MAN/HAIR" asset folder is listed, sorted case-insensitively, and
 * shown through a StickerAdapter. Taps go to a HairItemClickListener built with the same sorted
 * array, so positions line up with the displayed cells.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ManHairFragment extends android.support.v4.app.Fragment {

    public ManHairFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        try {
            String[] assets = activity.getAssets().list("MAN/HAIR");
            ArrayList<String> names = new ArrayList<>( Arrays.asList(assets));
            // Case-insensitive sorting places "a.png" before "B.png", unlike natural String order.
            Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
            // Copies the sorted names back into assets, the array passed to both adapter and
            // listener.
            for (int i = 0; i < names.size(); i++)
                assets[i] = names.get(i);
            // Replaces the activity's shared stickerAdapter with the hair grid's adapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, assets,
                    "MAN/HAIR");
            gridView.setAdapter( activity.stickerAdapter);
            gridView.setOnItemClickListener(new HairItemClickListener(this, assets));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
    final AvatarActivityMAN activity;
}
