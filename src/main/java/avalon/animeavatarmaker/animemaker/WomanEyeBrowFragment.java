/*
 * Builds the eyebrow tab. It lists the WOMAN/EYE BROW asset folder and sorts the names
 * case-insensitively. The one array is shared by the grid's sticker adapter and its click
 * listener, so display and tap agree on each position.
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

public class WomanEyeBrowFragment extends Fragment {
	final AvatarActivityWOMEN activity;

	public WomanEyeBrowFragment(AvatarActivityWOMEN activity) {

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
			stickerNames = this.activity.getAssets().list("WOMAN/EYE BROW");
			List<String> list = new ArrayList<String>(
					Arrays.asList(stickerNames));
			// Example: thin.png, Arched.png sort to Arched.png, thin.png. The list has the array's
			// length, so writing back stays in bounds.
			Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < list.size(); i++) {
				stickerNames[i] = list.get(i);
			}
			activity.stickerAdapter = new StickerAdapter(
					AvatarActivityWOMEN.instance, stickerNames,
					"WOMAN/EYE BROW");
			gridView.setAdapter(activity.stickerAdapter);
			gridView.setOnItemClickListener(new WomanEyeBrowClickListener(this,
					stickerNames));
		} catch (IOException e) {
			// If listing throws, the grid is left without an adapter or listener.
			e.printStackTrace();
		}

		return view;
	}
}
