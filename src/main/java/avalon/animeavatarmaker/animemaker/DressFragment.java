/*
 * Builds the dress picker and prepares the part lists it relies on. It first lists and sorts the
 * "men/LEFT" and "men/RIGHT" asset folders into the activity's leftDressNames and rightDressNames,
 * then lists and sorts "MAN/DRESS" for the grid's StickerAdapter and DressClickListener. The part
 * arrays must be filled before any tap, since the listener reads them through the fragment's
 * activity.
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

public class DressFragment extends android.support.v4.app.Fragment {
    final AvatarActivityMAN activity;

    public DressFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);

        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        // Left and right dress parts, picked by the same position as the dress
        try {
            // The field is set only when list succeeds; if it throws, the field keeps its earlier
            // value.
            activity.leftDressNames = activity.getAssets().list("men/LEFT");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(activity.leftDressNames));
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            // Sorts in place so the stored part names follow the same case-insensitive order as
            // the dress files below.
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                activity.leftDressNames[cnt] = nameArray.get(cnt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            activity.rightDressNames = activity.getAssets().list("men/RIGHT");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(activity.rightDressNames));
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                activity.rightDressNames[cnt] = nameArray.get(cnt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after both part lists, so they are ready before the listener is attached.
        try {
            String[] files = activity.getAssets().list("MAN/DRESS");
            ArrayList<String> nameArray = new ArrayList<>(Arrays.asList(files));
            Collections.sort(nameArray, String.CASE_INSENSITIVE_ORDER);
            for (int cnt = 0; cnt < nameArray.size(); cnt++)
                files[cnt] = nameArray.get(cnt);
            activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, files,
                    "MAN/DRESS");
            gridView.setAdapter(activity.stickerAdapter);
            gridView.setOnItemClickListener(new DressClickListener(this, files));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
