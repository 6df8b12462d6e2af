/*
 * Builds the eye picker: names from the "MAN/EYE" asset folder are sorted case-insensitively, then
 * shown through a StickerAdapter and handled by an EyeClickListener. Sharing one array keeps each
 * grid cell and its tap target on the same file.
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

public class EyeFragment extends android.support.v4.app.Fragment {
    final AvatarActivityMAN activity;

    public EyeFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);

        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        try {
            String[] files = activity.getAssets().list("MAN/EYE");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(files));
            // Case-insensitive order puts "a.png" before "B.png" rather than after it.
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            // Copies the order back into files, the array the adapter and listener actually
            // receive.
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                files[cnt] = nameArray.get(cnt);
            // Overwrites the activity's shared stickerAdapter with the eye grid's adapter.
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, files,
                    "MAN/EYE");

            gridView.setAdapter(activity.stickerAdapter);
            gridView.setOnItemClickListener(new EyeClickListener(this, files));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
