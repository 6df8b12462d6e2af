/*
 * Handles taps in the eye grid. It takes the name at the tapped position from the grid's sorted
 * array and passes the women/EYE asset path to applyAssetBitmap for the EYE layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class WomanEyeClickListener implements AdapterView.OnItemClickListener {
	final WomanEyeFragment fragment;
    private final String[] stickerNames;

    WomanEyeClickListener(final WomanEyeFragment fragment, String[] s) {
	
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityWOMEN.instance.applyAssetBitmap(
				"women/EYE/" + stickerNames[position], "EYE");

	}

}
