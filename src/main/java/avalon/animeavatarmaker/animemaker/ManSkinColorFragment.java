/*
 * Shows the skin color palette: the SkinColors string array resource fills a ColorAdapter stored
 * on the activity and a SkinColorClickListener. Sharing the array means the tapped position
 * selects its own color string.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class ManSkinColorFragment extends android.support.v4.app.Fragment {
    final AvatarActivityMAN activity;

    public ManSkinColorFragment(AvatarActivityMAN activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.avatarman_gridview, container, false);

        GridView gridView = (GridView) rootView.findViewById(R.id.gv_stickers);

        String[] color = getResources().getStringArray(R.array.SkinColors);
        // Overwrites the activity's colorAdapter, leaving it with the adapter of the color
        // fragment that built its view last.
        activity.colorAdapter = new ColorAdapter(AvatarActivityMAN.instance, color);
        gridView.setAdapter(activity.colorAdapter);
        gridView.setOnItemClickListener(new SkinColorClickListener(this, color));

        return rootView;
    }
}
