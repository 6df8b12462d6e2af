/*
 * Shows the eyebrow color palette: the EyeBrowColors string array resource fills a ColorAdapter
 * saved on the activity and an EyeBrowColorClickListener. Because both share the array, the tapped
 * position selects the matching color string.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class EyeBrowColorFragment extends android.support.v4.app.Fragment {
    final AvatarActivityMAN activity;

    public EyeBrowColorFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);

        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);
        String[] colors = getResources().getStringArray(R.array.EyeBrowColors);
        // Replaces the activity's colorAdapter, so it holds the adapter of the color fragment that
        // built its view most recently.
        activity.colorAdapter = new ColorAdapter(AvatarActivityMAN.instance, colors);
        gridView.setAdapter(activity.colorAdapter);
        gridView.setOnItemClickListener(new EyeBrowColorClickListener(this, colors));
        return rootView;
    }
}
