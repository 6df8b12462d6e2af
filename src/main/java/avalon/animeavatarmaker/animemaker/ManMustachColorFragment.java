/*
 * Builds the mustache color tab from the MUSTACHColors string array resource. It installs a color
 * adapter on the grid and a listener that applies the tapped color, with no asset listing
 * involved.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class ManMustachColorFragment extends Fragment {
	final AvatarActivityMAN activity;

	public ManMustachColorFragment(AvatarActivityMAN activity) {

		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.avatarman_gridview, container,
				false);
		final GridView gridView = (GridView) view
				.findViewById(R.id.gv_stickers);
		// Populate the adapter and chain it to our grid view

		String[] colorNames = getResources().getStringArray(R.array.MUSTACHColors);
		// Replaces the activity's shared colorAdapter. The listener receives the same array, so a
		// tap's position selects the color shown in that cell.
		this.activity.colorAdapter = new ColorAdapter(
				AvatarActivityMAN.instance, colorNames);
		gridView.setAdapter(this.activity.colorAdapter);
		gridView.setOnItemClickListener(new ManMustachColorClickListener(this,
				colorNames));

		return view;
	}
}
