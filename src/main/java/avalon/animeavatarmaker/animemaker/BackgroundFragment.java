/*
 * Builds the background picker: it lists the "MAN/BACKGROUND" asset folder, sorts the names, and
 * shows them in a grid whose taps go to a BackgroundClickListener. The one sorted array feeds both
 * the StickerAdapter and the listener, so grid position i and files[i] always agree.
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

public class BackgroundFragment extends android.support.v4.app.Fragment {

    final AvatarActivityMAN activity;

    public BackgroundFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        try {
            String[] files = activity.getAssets().list("MAN/BACKGROUND");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(files));
            // Case-insensitive, so "a.png" comes before "B.png"; plain String order would put
            // "B.png" first because uppercase letters sort below lowercase.
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            // Copies the sorted order back into files in place, because files, not the list, is
            // what the adapter and listener receive.
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                files[cnt] = nameArray.get(cnt);
            // Replaces the activity's stickerAdapter, so it holds the adapter of the last fragment
            // that built its view.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, files,
                    "MAN/BACKGROUND");

            gridView.setAdapter(activity.stickerAdapter);
            gridView.setOnItemClickListener(new BackgroundClickListener(this, files));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
