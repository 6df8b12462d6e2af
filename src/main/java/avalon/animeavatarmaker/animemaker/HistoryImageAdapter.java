/*
 * Grid adapter for saved images. The category string chooses between the history activity's
 * womenPaths and menPaths lists, and every method indexes the chosen list by position. getView
 * decodes each file with BitmapFactory and hands the bitmap to Glide for display.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HistoryImageAdapter extends BaseAdapter {
    final AvatarSaveHistoryActivity activity;
    Context context;
    String category = "";

    public HistoryImageAdapter(AvatarSaveHistoryActivity activity, Context c, String category) {
        this.activity = activity;
        context = c;
        this.category = category;
    }

    @Override
    public int getCount() {
        // Exactly "WOMEN PICS" selects womenPaths. Any other category, including "", selects
        // menPaths.
        if (category.equals("WOMEN PICS")) {
            return activity.womenPaths.size();
        }
        return activity.menPaths.size();
    }

    @Override
    public Object getItem(int position) {
        if (category.equals("WOMEN PICS")) {
            return activity.womenPaths.get(position);
        }
        return activity.menPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the character count of the path, for example 8 for "/x/a.png", so paths of
        // equal length get equal ids.
        if (category.equals("WOMEN PICS")) {
            return activity.womenPaths.get(position).length();
        }
        return activity.menPaths.get(position).length();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        // A new cell is inflated on every call and convertView is not reused. A null root means
        // the item layout's root params are not applied against the grid.
        grid = View.inflate(context, R.layout.avatargrid_item22, null);
        ImageView imageView = (ImageView) grid.findViewById(R.id.image1);
        // 5-pixel padding on every side insets the image within its cell.
        imageView.setPadding(5, 5, 5, 5);

        if (category.equals("WOMEN PICS")) {
            Glide.with(context).load(BitmapFactory.decodeFile(activity.womenPaths.get(position))).into(imageView);
        } else {
            Glide.with(context).load(BitmapFactory.decodeFile(activity.menPaths.get(position))).into(imageView);
        }

        return grid;
    }
}
