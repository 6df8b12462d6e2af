/*
 * Inflates the shared grid layout and fills it with the colour strings of R.array.HAIRColors. One
 * array backs both the adapter and HairColorClickListener, so a tapped position names the colour
 * shown there.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * Grid of hair colors from R.array.HAIRColors. Its adapter is stored in activity.colorAdapter,
 * replacing whatever another color fragment put there.
 */
public class HairColorFragment extends android.support.v4.app.Fragment {

	final AvatarActivityMAN activity;
	public HairColorFragment(AvatarActivityMAN act) {
		activity = act;
	}
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView)view.findViewById(R.id.gv_stickers);

        String[] mStrings = getResources().getStringArray(R.array.HAIRColors);
        // ColorAdapter is built on AvatarActivityMAN.instance rather than on the activity field,
        // so both must refer to the live activity.
        activity.colorAdapter = new ColorAdapter(AvatarActivityMAN.instance, mStrings);
        gridView.setAdapter(activity.colorAdapter);
        gridView.setOnItemClickListener(new HairColorClickListener(this, mStrings));

        return view;
    }

}
