/*
 * Builds the dress tab. It first lists and sorts the women/LEFT and women/RIGHT asset folders into
 * arrays stored on the activity, then lists and sorts WOMAN/DRESS for the grid. The dress click
 * listener indexes all three arrays by the same grid position, so the side arrays must be filled
 * before any tap. Their sorted order decides which side pieces pair with each dress. Each listing
 * has its own try block, so a failure in one does not stop the others.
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

public class WomanDressFragment extends Fragment {
	final AvatarActivityWOMEN activity;

	public WomanDressFragment(AvatarActivityWOMEN activity) {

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
			// If listing throws, the field is not reassigned and keeps whatever it held before.
			// Otherwise the names are sorted case-insensitively in place, so pairing with the
			// dresses is by rank in sorted order.
			this.activity.leftDressNames = this.activity.getAssets().list("women/LEFT");
			List<String> leftList = new ArrayList<String>(
					Arrays.asList( this.activity.leftDressNames));
			Collections.sort(leftList, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < leftList.size(); i++) {
				this.activity.leftDressNames[i] = leftList.get(i);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Handled the same way as the left side, with its own catch, so a failure here still
			// lets the dress grid be built.
			this.activity.rightDressNames = this.activity.getAssets().list("women/RIGHT");
			List<String> rightList = new ArrayList<String>(
					Arrays.asList( this.activity.rightDressNames));
			Collections.sort(rightList, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < rightList.size(); i++) {
				this.activity.rightDressNames[i] = rightList.get(i);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {

			String[] stickerNames;
			stickerNames = this.activity.getAssets().list("WOMAN/DRESS");
			List<String> list = new ArrayList<String>(
					Arrays.asList(stickerNames));
			Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < list.size(); i++) {
				stickerNames[i] = list.get(i);
			}
			activity.stickerAdapter = new StickerAdapter(
					AvatarActivityWOMEN.instance, stickerNames, "WOMAN/DRESS");
			gridView.setAdapter(activity.stickerAdapter);
			gridView.setOnItemClickListener(new WomanDressClickListener(this,
					stickerNames));
		} catch (IOException e) {
			// If the dress listing fails, the grid gets no adapter or listener, even though the
			// side arrays may already be set.
			e.printStackTrace();
		}

		return view;
	}
}
