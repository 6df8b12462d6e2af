// Stand-in for the text sticker library's AssetImageAdapter (com.textassticker.AssetImageAdapter),
// written from its callers in this app (AvatarMyTexteditActivity and the item click listeners, which
// read the name back with getItemAtPosition).
package com.textassticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Item i is names[i]; its view shows the picture folder/names[i] from the assets.
 */
public class AssetImageAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> names;
    private final String folder;

    public AssetImageAdapter(Context context, List<String> names, String folder) {
        this.context = context;
        this.names = names;
        this.folder = folder;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            // Keeps the picture's shape when the row's height scales it down.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int pad = (int) (2 * context.getResources().getDisplayMetrics().density);
            imageView.setPadding(pad, pad, pad, pad);
        }
        imageView.setImageBitmap(TextStickerView.loadPicture(context, folder + "/" + names.get(position)));
        return imageView;
    }
}
