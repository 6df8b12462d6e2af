// Stand-in for the text sticker library's FontAdapter (com.textassticker.FontAdapter), written from
// its callers in this app (AvatarMyTexteditActivity fills a GridView with it and hands it to
// FontItemClickListener as a FontList).
package com.textassticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One item per font file of assets fonts/; each view shows a sample text in its font.
 */
public class FontAdapter extends BaseAdapter implements FontList {
    private static final String SAMPLE = "Abc";

    private final Context context;
    private final List<String> fontNames;
    private final Typeface[] typefaces;

    public FontAdapter(Context context, List<String> fontNames) {
        this.context = context;
        this.fontNames = fontNames;
        this.typefaces = new Typeface[fontNames.size()];
    }

    @Override
    public String getFontName(int position) {
        return fontNames.get(position);
    }

    @Override
    public int getCount() {
        return fontNames.size();
    }

    @Override
    public Object getItem(int position) {
        return fontNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(20);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
        }
        textView.setText(SAMPLE);
        textView.setTypeface(typefaceAt(position));
        return textView;
    }

    /**
     * Loads the font once; a font that cannot be loaded shows in the default typeface.
     */
    private Typeface typefaceAt(int position) {
        if (typefaces[position] == null) {
            try {
                typefaces[position] = Typeface.createFromAsset(context.getAssets(),
                        "fonts/" + fontNames.get(position));
            } catch (RuntimeException e) {
                typefaces[position] = Typeface.DEFAULT;
            }
        }
        return typefaces[position];
    }
}
