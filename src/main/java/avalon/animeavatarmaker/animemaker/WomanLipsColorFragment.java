/*
 * Shows the LIPSWColors string array as a grid of color swatches through a ColorAdapter, and a
 * click passes the color at that position on through LipsColorItemListener.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class WomanLipsColorFragment extends Fragment {
    final AvatarActivityWOMEN activity;


    public WomanLipsColorFragment(AvatarActivityWOMEN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gv_stickers = (GridView) rootView.findViewById(R.id.gv_stickers);

        // The colors keep the order of the resource array, and ColorAdapter fills one grid cell
        // per entry.
        String[] assets = getResources().getStringArray(R.array.LIPSWColors);
        // Adapter and listener share this array; colorAdapter keeps only the latest color adapter.
        activity.colorAdapter = new ColorAdapter(AvatarActivityWOMEN.instance, assets);
        gv_stickers.setAdapter(activity.colorAdapter);
        gv_stickers.setOnItemClickListener(new LipsColorItemListener(this,assets));
        return rootView;
    }
}
