// Stand-in for the text sticker library's HorizontalListView (com.textassticker.HorizontalListView),
// written from its callers in this app (AvatarMyTexteditActivity, BackgroundItemClickListener,
// TextureItemClickListener).
package com.textassticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Lays its adapter's items out in one horizontal row that scrolls sideways. Android's Gallery does
 * this work (setAdapter, setOnItemClickListener, getItemAtPosition, taps reach the listener); this
 * class only makes every item fully opaque and spaces them a little.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context) {
        super(context);
        init();
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setUnselectedAlpha(1f);
        setSpacing((int) (4 * getResources().getDisplayMetrics().density));
    }
}
