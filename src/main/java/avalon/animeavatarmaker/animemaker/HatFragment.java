/*
 * Builds a grid of hat images from the asset folder MAN/HAT, sorted by name with case ignored, and
 * stores its StickerAdapter in activity.stickerAdapter, replacing any earlier one. If listing the
 * assets throws, the error is printed and the grid is returned with no adapter or click listener.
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

public class HatFragment extends android.support.v4.app.Fragment {

	final AvatarActivityMAN activity;
	public HatFragment(AvatarActivityMAN act) {
		activity = act;
	}
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView)view.findViewById(R.id.gv_stickers);

        try {
			String[] mStrings = activity.getAssets().list("MAN/HAT");
			// Sorts a copy and writes it back into mStrings, so the adapter and HatClickListener
			// share the sorted order: "b.png", "A.png" become "A.png", "b.png".
			ArrayList<String> temp = new ArrayList<String>(Arrays.asList(mStrings));
			Collections.sort(temp, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < temp.size(); i++) {
				mStrings[i] = temp.get(i);
			}
	        activity.stickerAdapter = new StickerAdapter(AvatarActivityMAN.instance, mStrings, "MAN/HAT");
	        gridView.setAdapter(activity.stickerAdapter);
	        gridView.setOnItemClickListener(new HatClickListener(this, mStrings));
		} catch (IOException e) {
			e.printStackTrace();
		}        
        return view;
    }
}
