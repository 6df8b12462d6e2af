/*
 * Builds the face picker from the "MAN/FACE" asset folder: names are sorted case-insensitively,
 * shown through a StickerAdapter and handled by a FaceClickListener. One shared array keeps each
 * cell's position tied to the file the listener loads.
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

public class ManFaceFragment extends android.support.v4.app.Fragment {

    public ManFaceFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        try {
            String[] files = activity.getAssets().list("MAN/FACE");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(files));
            // Case-insensitive, so "a.png" precedes "B.png" instead of following it.
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            // Writes the order back into files because the list is not what the adapter and
            // listener get.
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                files[cnt] = nameArray.get(cnt);
            // Overwrites the activity's shared stickerAdapter with the face grid's adapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, files,
                    "MAN/FACE");
            gridView.setAdapter(activity.stickerAdapter);
            gridView.setOnItemClickListener(new FaceClickListener(this, files));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
    final AvatarActivityMAN activity;
}
