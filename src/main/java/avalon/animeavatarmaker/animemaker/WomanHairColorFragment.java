/*
 * Shows the HAIRWColors string array as a grid of color swatches through a ColorAdapter and hands
 * the same array to HairColorItemListener, so the clicked position selects the color drawn there.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class WomanHairColorFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public WomanHairColorFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);

        // The array is used in resource order without sorting, and an empty array gives an empty
        // grid.
        String[] assets = getResources().getStringArray(R.array.HAIRWColors);
        // activity.colorAdapter is overwritten by whichever color fragment builds its view last.
        activity.colorAdapter = new ColorAdapter(AvatarActivityWOMEN.instance, assets);
        gv_stickers.setAdapter(activity.colorAdapter);
        gv_stickers.setOnItemClickListener(new HairColorItemListener(this,assets));
        return rootView;
    }
}
