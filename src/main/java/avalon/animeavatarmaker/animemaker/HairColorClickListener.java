/*
 * Passes the colour string at the tapped grid position, with the tag "HAIR COLOR", to
 * applyColorFilter on AvatarActivityMAN's static instance.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class HairColorClickListener implements AdapterView.OnItemClickListener 
{
	final HairColorFragment fragment;
	private final String[] colors;
	
	HairColorClickListener(HairColorFragment frag, String[] colors) {
		fragment = frag;
		this.colors = colors;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {		
		// The position indexes colors directly, so the array must be the one the grid's adapter
		// shows, in the same order.
		AvatarActivityMAN.instance.applyColorFilter(colors[position], "HAIR COLOR");
	}
}
