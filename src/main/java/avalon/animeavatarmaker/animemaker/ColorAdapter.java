/*
 * Grid adapter that shows each color string from the given array as a filled circle, so the picker
 * grid has one swatch per array entry.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {
    
    private Context context;
    private String[] colors;

    public ColorAdapter(Context c, String[] colors) {
        context = c;
        this.colors = colors;
    }

    public int getCount() {
        return colors.length;
    }

    public Object getItem(int position) {
        return colors[position];
    }

    public long getItemId(int position) {
        return (long) colors[position].length();
    }

    /**
     * Each call inflates a new item layout and paints a 200-by-200 oval in the parsed color; for
     * example "#FF0000" gives a red circle, while a string Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = View.inflate(context, R.layout.avataritem_colors, null);

        ImageView rl_color = (ImageView) convertView.findViewById(R.id.rl_color);

        ShapeDrawable smallerOval = new ShapeDrawable(new OvalShape());
        smallerOval.setIntrinsicHeight(200);
        smallerOval.setIntrinsicWidth(200);
        smallerOval.getPaint().setColor(Color.parseColor(colors[position]));
        rl_color.setImageDrawable(smallerOval);

        return convertView;
    }
}
