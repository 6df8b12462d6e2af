/*
 * Shows the beard color palette: the BeardColors string array resource goes into a ColorAdapter
 * stored on the activity and into a BeardColorClickListener. Both hold the one array, so a tapped
 * cell's position picks its own color.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class BeardColorFragment extends android.support.v4.app.Fragment {
    final AvatarActivityMAN activity;

    public BeardColorFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        String[] colors = getResources().getStringArray(R.array.BeardColors);
        // Overwrites the activity's colorAdapter, so it ends up holding the adapter of whichever
        // color fragment built its view last.
        activity.colorAdapter = new ColorAdapter(AvatarActivityMAN.instance, colors);
        gridView.setAdapter(activity.colorAdapter);
        gridView.setOnItemClickListener(new BeardColorClickListener(this, colors));
        return rootView;
    }
}
