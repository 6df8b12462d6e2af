/*
 * Builds the mustache tab. It lists the MAN/MUSTACH asset folder and sorts the names
 * case-insensitively. The one sorted array drives both the grid's sticker adapter and its click
 * listener, so positions line up between what is shown and what is applied.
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

public class ManMustachFragment extends Fragment {
	final AvatarActivityMAN activity;

	public ManMustachFragment(AvatarActivityMAN activity) {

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
			stickerNames = this.activity.getAssets().list("MAN/MUSTACH");
			List<String> list = new ArrayList<String>(
					Arrays.asList(stickerNames));
			// Example: m2.png, M1.png sort to M1.png, m2.png and are written back into the
			// original array in that order.
			Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < list.size(); i++) {
				stickerNames[i] = list.get(i);
			}
			// This replaces the activity's shared stickerAdapter, so the field refers to whichever
			// sticker grid was created last.
			activity.stickerAdapter = new StickerAdapter(
					AvatarActivityMAN.instance, stickerNames, "MAN/MUSTACH");
			gridView.setAdapter(activity.stickerAdapter);
			gridView.setOnItemClickListener(new ManMustachClickListener(this,
					stickerNames));
		} catch (IOException e) {
			// A listing failure leaves the grid without an adapter or listener, and the empty
			// layout is still returned.
			e.printStackTrace();
		}

		return view;
	}
}
