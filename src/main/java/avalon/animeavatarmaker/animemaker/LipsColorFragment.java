/*
 * Inflates the shared grid layout and fills it with the colour strings of R.array.LIPSColors. One
 * array feeds both ColorAdapter and LipsColorClickListener, so positions line up.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * Grid of lip colors from R.array.LIPSColors. Its adapter replaces whatever is in
 * activity.colorAdapter.
 */
public class LipsColorFragment extends android.support.v4.app.Fragment {

	final AvatarActivityMAN activity;
	public LipsColorFragment(AvatarActivityMAN act) {
		activity = act;
	}
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.avatarman_gridview, container, false);
        GridView gridView = (GridView)view.findViewById(R.id.gv_stickers);

        String[] mStrings = getResources().getStringArray(R.array.LIPSColors);
		// The adapter is built on AvatarActivityMAN.instance rather than the activity field, so
		// both must refer to the live activity.
		activity.colorAdapter = new ColorAdapter(AvatarActivityMAN.instance, mStrings);
		gridView.setAdapter(activity.colorAdapter);
        gridView.setOnItemClickListener(new LipsColorClickListener(this, mStrings));

        return view;
    }
}
