/*
 * Builds the goggle picker by listing the "MAN/GOGGLE" asset folder, sorting it
 * case-insensitively, and binding it to a StickerAdapter and a GoggleClickListener. Both hold the
 * same array, so a cell's position names its file for the tap handler.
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

public class GoggleFragment extends android.support.v4.app.Fragment {
    final AvatarActivityMAN activity;

    public GoggleFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        try {
            String[] files = activity.getAssets().list("MAN/GOGGLE");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(files));
            // CASE_INSENSITIVE_ORDER keeps "a.png" ahead of "B.png", which natural String order
            // would swap.
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            // The sorted order has to land in files, since that array is what gets shared.
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                files[cnt] = nameArray.get(cnt);
            // Replaces the activity's shared stickerAdapter with this grid's adapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, files,
                    "MAN/GOGGLE");

            gridView.setAdapter(activity.stickerAdapter);
            gridView.setOnItemClickListener(new GoggleClickListener(this, files));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
