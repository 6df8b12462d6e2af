/*
 * Builds the eyebrow picker from the "MAN/EYE BROW" asset folder, sorted case-insensitively,
 * displayed by a StickerAdapter and answered by an EyeBrowClickListener. Both receive one array,
 * so grid position i always names files[i].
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

public class EyeBrowFragment extends android.support.v4.app.Fragment {

    final AvatarActivityMAN activity;

    public EyeBrowFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        try {
            String[] files = activity.getAssets().list("MAN/EYE BROW");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(files));
            // With CASE_INSENSITIVE_ORDER, "a.png" sorts ahead of "B.png", which natural String
            // order would reverse.
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            // Sorting the list alone would leave files unchanged, so the order is copied back
            // before files is shared.
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                files[cnt] = nameArray.get(cnt);
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance,
                    files, "MAN/EYE BROW");

            gridView.setAdapter(activity.stickerAdapter);
            gridView.setOnItemClickListener(new EyeBrowClickListener(this, files));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
