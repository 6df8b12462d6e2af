/*
 * Handles taps in the mustache grid. It takes the name at the tapped position from the grid's own
 * sorted array and passes the men/MUSTACH asset path to applyAssetBitmap for the MUSTACH layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class ManMustachClickListener implements AdapterView.OnItemClickListener {
	final ManMustachFragment fragment;
    private final String[] stickerNames;

    ManMustachClickListener( final ManMustachFragment fragment, String[] s) {
	
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityMAN.instance.applyAssetBitmap(
				"men/MUSTACH/" + stickerNames[position], "MUSTACH");

	}

}
