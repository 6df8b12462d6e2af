/*
 * Handles taps in the eyebrow grid. It picks the name at the tapped position from the grid's
 * sorted array and passes the women/EYE BROW asset path, which contains a space, to
 * applyAssetBitmap for the EYE BROW layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class WomanEyeBrowClickListener implements AdapterView.OnItemClickListener {
	final WomanEyeBrowFragment fragment;
    private final String[] stickerNames;

    WomanEyeBrowClickListener( final WomanEyeBrowFragment fragment, String[] s) {
	
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityWOMEN.instance.applyAssetBitmap(
				"women/EYE BROW/" + stickerNames[position], "EYE BROW");

	}

}
