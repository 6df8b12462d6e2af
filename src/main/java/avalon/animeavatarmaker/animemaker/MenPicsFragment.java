/*
 * History tab that shows men's saved images in a grid. HistoryImageAdapter supplies the cells, and
 * MenPicItemClickListener opens the tapped one in the save screen.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class MenPicsFragment extends android.support.v4.app.Fragment {
    /**
     * The activity comes through the constructor, so the adapter and the click listener both read
     * the instance supplied when the pager was built.
     */
    final AvatarSaveHistoryActivity activity;

    public MenPicsFragment(AvatarSaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager attaches the returned view itself.
        View linearlayout = inflater.inflate(R.layout.avatarfragment_tablayout_in__android, container, false);
        GridView gridview = (GridView) linearlayout.findViewById(R.id.gridViewCategory);
        // With any category other than "WOMEN PICS", the adapter reads menPaths.
        // MenPicItemClickListener reads the same list, so positions stay aligned.
        HistoryImageAdapter filterImgAdapter = new HistoryImageAdapter(activity, AvatarSaveHistoryActivity.instance, "MEN PICS");
        gridview.setAdapter(filterImgAdapter);
        gridview.setOnItemClickListener(new MenPicItemClickListener(this));
        return linearlayout;
    }
}
