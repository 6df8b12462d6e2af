/*
 * Applies the hair image at the tapped position. Its file name is prefixed with "men/HAIR/" and
 * passed with the tag "HAIR" to applyAssetBitmap on AvatarActivityMAN's static instance.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class HairItemClickListener implements AdapterView.OnItemClickListener {
	final ManHairFragment fragment;
	private final String[] fileNames;
	
	HairItemClickListener(ManHairFragment frag, String[] fileNames) {
		fragment = frag;
		this.fileNames = fileNames;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// fileNames must be in the grid adapter's order for the position to pick the item shown.
		AvatarActivityMAN.instance.applyAssetBitmap("men/HAIR/"+this.fileNames[position], "HAIR");
	}
}
