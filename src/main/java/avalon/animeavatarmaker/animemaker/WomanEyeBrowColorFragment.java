/*
 * Builds the eyebrow color tab from the EyeBrowWColors string array resource. It installs a color
 * adapter on the grid and hands taps to EyeBrowColorItemListener, with no asset listing involved.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class WomanEyeBrowColorFragment extends Fragment {
	final AvatarActivityWOMEN activity;

	public WomanEyeBrowColorFragment(AvatarActivityWOMEN activity) {
		
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.avatarman_gridview, container,
				false);
		final GridView gridView = (GridView) view
				.findViewById(R.id.gv_stickers);

		String[] colorNames = getResources().getStringArray(R.array.EyeBrowWColors);
		// Replaces the activity's shared colorAdapter, so the field refers to the color grid built
		// most recently.
		this.activity.colorAdapter = new ColorAdapter(
				AvatarActivityWOMEN.instance, colorNames);
		gridView.setAdapter(this.activity.colorAdapter);

		// The listener gets the same color array the adapter shows, so the position picks the
		// color drawn in that cell.
		gridView.setOnItemClickListener(new EyeBrowColorItemListener(this,
				colorNames));

		return view;
	}
}
