/*
 * Passes the colour string at the tapped grid position, with the tag "LIPS COLOR", to
 * applyColorFilter on AvatarActivityMAN's static instance.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class LipsColorClickListener implements AdapterView.OnItemClickListener 
{
	final LipsColorFragment fragment;
	private final String[] colors;
	
	LipsColorClickListener(LipsColorFragment frag, String[] colors) {
		fragment = frag;
		this.colors = colors;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes colors directly, so the array must match the grid adapter's order.
		AvatarActivityMAN.instance.applyColorFilter(colors[position], "LIPS COLOR");
	}
}
