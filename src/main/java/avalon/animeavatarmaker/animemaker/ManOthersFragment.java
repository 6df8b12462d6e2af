/*
 * Builds the others tab. It lists the MAN/OTHERS asset folder, sorts the names case-insensitively,
 * and passes the same array to both the sticker adapter and the click listener. This keeps each
 * grid cell and its tap on the same asset.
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

public class ManOthersFragment extends Fragment {
	final AvatarActivityMAN activity;

	public ManOthersFragment(AvatarActivityMAN activity) {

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
			stickerNames = this.activity.getAssets().list("MAN/OTHERS");
			List<String> list = new ArrayList<String>(
					Arrays.asList(stickerNames));
			// Sorting ignores case, for example x.png, B.png becomes B.png, x.png. The result
			// overwrites the array in place, so the adapter and listener see the sorted order.
			Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < list.size(); i++) {
				stickerNames[i] = list.get(i);
			}
			// This overwrites activity.stickerAdapter, so the activity always holds the adapter of
			// the most recently built grid.
			activity.stickerAdapter = new StickerAdapter(
					AvatarActivityMAN.instance, stickerNames, "MAN/OTHERS");
			gridView.setAdapter(activity.stickerAdapter);
			gridView.setOnItemClickListener(new ManOthersClickListener(this,
					stickerNames));
		} catch (IOException e) {
			// If listing throws, no adapter or listener is set, and the inflated view is returned
			// as is.
			e.printStackTrace();
		}

		return view;
	}
}
