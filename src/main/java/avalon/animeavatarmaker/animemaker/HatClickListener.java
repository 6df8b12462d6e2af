/*
 * Applies the hat image at the tapped position. Its file name is prefixed with "men/HAT/" and
 * passed with the tag "HAT" to applyAssetBitmap on AvatarActivityMAN's static instance.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class HatClickListener implements AdapterView.OnItemClickListener {
	final HatFragment fragment;
	private final String[] fileNames;
	
	HatClickListener(HatFragment frag, String[] fileNames) {
		fragment = frag;
		this.fileNames = fileNames;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes fileNames directly, so its order must match the grid adapter's.
		AvatarActivityMAN.instance.applyAssetBitmap("men/HAT/"+this.fileNames[position], "HAT");
	}
}
