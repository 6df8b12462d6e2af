/*
 * Handles taps in the dress grid. It applies the tapped dress from women/DRESS, then loads the
 * matching left and right pieces from women/LEFT and women/RIGHT.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class WomanDressClickListener implements AdapterView.OnItemClickListener {
	final WomanDressFragment fragment;
    private final String[] stickerNames;

    WomanDressClickListener(final WomanDressFragment fragment, String[] s) {
	
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityWOMEN.instance.applyAssetBitmap(
				"women/DRESS/" + stickerNames[position], "DRESS");
		// The left and right layers are picked by the dress's position
		AvatarActivityWOMEN.instance.loadDress1Asset(
				"women/LEFT/" + fragment.activity.leftDressNames[position]);
		// Needs leftDressNames and rightDressNames to be filled by the dress fragment first, with
		// at least position+1 entries each. For example, tapping the third dress reads index 2 of
		// both arrays.
		AvatarActivityWOMEN.instance.loadDress2Asset(
				"women/RIGHT/" + fragment.activity.rightDressNames[position]);
	}

}
