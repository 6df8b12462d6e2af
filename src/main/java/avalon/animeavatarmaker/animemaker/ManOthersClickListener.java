/*
 * Handles taps in the others grid. It picks the name at the tapped position from the grid's sorted
 * array and passes the men/OTHERS asset path to applyAssetBitmap for the OTHERS layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class ManOthersClickListener implements AdapterView.OnItemClickListener {
	final ManOthersFragment fragment;
    private final String[] stickerNames;

    ManOthersClickListener(final ManOthersFragment fragment, String[] s) {
	
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityMAN.instance.applyAssetBitmap(
				"men/OTHERS/" + stickerNames[position], "OTHERS");

	}

}
