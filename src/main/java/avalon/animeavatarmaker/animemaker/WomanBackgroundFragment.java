/*
 * Builds the woman background tab. It lists the WOMAN/BACKGROUND asset folder and sorts the names
 * case-insensitively. The one array is shared by the grid's sticker adapter and its click
 * listener, so a tapped cell applies the file it shows.
 */
package avalon.animeavatarmaker.animemaker;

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

public class WomanBackgroundFragment extends Fragment {
	final AvatarActivityWOMEN activity;

	public WomanBackgroundFragment(AvatarActivityWOMEN activity) {

		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.avatarman_gridview, container,
				false);
		final GridView gridView = (GridView) view
				.findViewById(R.id.gv_stickers);
		try {

			String[] stickerNames;
			stickerNames = this.activity.getAssets().list("WOMAN/BACKGROUND");
			List<String> list = new ArrayList<String>(
					Arrays.asList(stickerNames));
			// Example: sky.png, Beach.png sort to Beach.png, sky.png. The sorted names are written
			// back into the same array.
			Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < list.size(); i++) {
				stickerNames[i] = list.get(i);
			}
			activity.stickerAdapter = new StickerAdapter(
					AvatarActivityWOMEN.instance, stickerNames, "WOMAN/BACKGROUND");
			gridView.setAdapter(activity.stickerAdapter);
			gridView.setOnItemClickListener(new WomanBackgroundClickListener(this,
					stickerNames));
		} catch (IOException e) {
			// A failed listing leaves the grid with no adapter or listener, and the empty layout
			// is still returned.
			e.printStackTrace();
		}

		return view;
	}
}
