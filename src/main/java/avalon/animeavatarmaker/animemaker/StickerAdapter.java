package avalon.animeavatarmaker.animemaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

@SuppressLint("ViewHolder")
public class StickerAdapter extends BaseAdapter {
    
    private Context context;
    private String folder;
    private String[] images;

    public StickerAdapter(Context c, String[] images, String folder) {
        context = c;
        this.images = images;
        this.folder = folder;
    }

    /**
     * The grid shows exactly as many cells as the images array has entries.
     */
    public int getCount() {
        return images.length;
    }

    public Object getItem(int position) {
        return images[position];
    }

    public long getItemId(int position) {
        return (long) images[position].length();
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = View.inflate(context, R.layout.avataritem_images, null);

        ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
        // The padding is in pixels, five on each side of the image.
        iv_image.setPadding(5,5,5,5);

        Glide.with(context).load(Uri.parse("file:///android_asset/"+folder+"/"+images[position])).into(iv_image);


        return convertView;
    }
}
