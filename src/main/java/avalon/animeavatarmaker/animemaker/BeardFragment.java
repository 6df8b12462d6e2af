/*
 * Builds the beard picker from the sorted names in the "MAN/BEARD" asset folder, shown through a
 * StickerAdapter and answered by a BeardClickListener. Adapter and listener get the same array, so
 * position i refers to the same file in both.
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

public class BeardFragment extends android.support.v4.app.Fragment {
    final AvatarActivityMAN activity;

    public BeardFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        try {
            String[] files = activity.getAssets().list("MAN/BEARD");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(files));
            // Case-insensitive, so "a.png" precedes "B.png" whatever the case of each name.
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            // Writes the sorted order back into files, since that array, not the list, is handed
            // to the adapter and listener.
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                files[cnt] = nameArray.get(cnt);
            // Replaces the activity's shared stickerAdapter with this grid's adapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, files,
                    "MAN/BEARD");

            gridView.setAdapter(activity.stickerAdapter);
            gridView.setOnItemClickListener(new BeardClickListener(this, files));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
