/*
 * History tab that shows women's saved images in a grid. HistoryImageAdapter supplies the cells,
 * and WomenPicItemClickListener opens the tapped one in the save screen.
 */
package avalon.animeavatarmaker.animemaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class WomenPicsFragment extends android.support.v4.app.Fragment {
    /**
     * The activity comes through the constructor, so the adapter and the click listener both read
     * the instance supplied when the pager was built.
     */
    final AvatarSaveHistoryActivity activity;

    public WomenPicsFragment(AvatarSaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager attaches the returned view itself.
        View linearlayout = inflater.inflate(R.layout.avatarfragment_tablayout_in__android, container, false);
        GridView gridview = (GridView) linearlayout.findViewById(R.id.gridViewCategory);
        // With "WOMEN PICS", the adapter reads womenPaths. WomenPicItemClickListener reads the same
        // list, so grid positions and opened paths stay aligned.
        HistoryImageAdapter filterImgAdapter = new HistoryImageAdapter(activity, AvatarSaveHistoryActivity.instance, "WOMEN PICS");
        gridview.setAdapter(filterImgAdapter);
        gridview.setOnItemClickListener(new WomenPicItemClickListener(this));
        return linearlayout;
    }
}
