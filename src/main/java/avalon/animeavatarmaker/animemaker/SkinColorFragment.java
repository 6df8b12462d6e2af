/*
 * Shows the SkinWColors string array as a grid of color swatches through a ColorAdapter stored in
 * activity.colorAdapter. SkinColorItemListener gets the same array, so a clicked position maps to
 * the swatch drawn there.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class SkinColorFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public SkinColorFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);

        // Unlike the asset pickers, this array is not sorted, so the grid follows the resource's
        // order.
        String[] assets = getResources().getStringArray(R.array.SkinWColors);
        activity.colorAdapter = new ColorAdapter(AvatarActivityWOMEN.instance, assets);
        gv_stickers.setAdapter(activity.colorAdapter);
        gv_stickers.setOnItemClickListener(new SkinColorItemListener(this,assets));
        return rootView;
    }
}
