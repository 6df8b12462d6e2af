/*
 * Handles taps in the background grid. It takes the name at the tapped position from the grid's
 * sorted array and passes the women/BACKGROUND asset path to the woman activity's applyAssetBitmap
 * for the BACKGROUND layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class WomanBackgroundClickListener implements AdapterView.OnItemClickListener {
	final WomanBackgroundFragment fragment;
    private final String[] stickerNames;

    WomanBackgroundClickListener(final WomanBackgroundFragment fragment, String[] s) {
	
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityWOMEN.instance.applyAssetBitmap(
				"women/BACKGROUND/" + stickerNames[position], "BACKGROUND");

	}

}
