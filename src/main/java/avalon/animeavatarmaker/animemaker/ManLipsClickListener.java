/*
 * Handles taps in the lips grid. It looks up the tapped position in the same sorted name array the
 * grid displays and passes the men/LIPS asset path to the activity's applyAssetBitmap for the LIPS
 * layer.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;
import android.widget.AdapterView;

class ManLipsClickListener implements AdapterView.OnItemClickListener {
	final ManLipsFragment fragment;
    private final String[] stickerNames;

    ManLipsClickListener(final ManLipsFragment fragment, String[] s) {
		
		this.fragment = fragment;
		stickerNames = s;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AvatarActivityMAN.instance.applyAssetBitmap(
				"men/LIPS/" + stickerNames[position], "LIPS");

	}

}
