/*
 * Handles taps in the mustache color grid. It passes the color string at the tapped position, from
 * the array the grid was built with, to the activity's applyColorFilter for the MUSTACH COLOR
 * layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class ManMustachColorClickListener implements AdapterView.OnItemClickListener {
	final ManMustachColorFragment fragment;
    private final String[] colorNames;

    ManMustachColorClickListener(final ManMustachColorFragment fragment, String[] s) {
	
		this.fragment = fragment;
		colorNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityMAN.instance.applyColorFilter(
				colorNames[position], "MUSTACH COLOR");
	}

}
