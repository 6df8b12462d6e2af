/*
 * Handles taps in the nose grid. It uses the tapped position to pick a name from the grid's sorted
 * array and passes the men/NOSE asset path to applyAssetBitmap for the NOSE layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class ManNoseClickListener implements AdapterView.OnItemClickListener {
	final ManNoseFragment fragment;
    private final String[] stickerNames;

    ManNoseClickListener(final ManNoseFragment fragment, String[] s) {
	
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityMAN.instance.applyAssetBitmap(
				"men/NOSE/" + stickerNames[position], "NOSE");

	}

}
