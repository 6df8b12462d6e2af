// Stand-in for the image sticker library's StickerImageView
// (com.imagesticker.view.widget.StickerImageView), written from its caller in this app
// (AvatarSaveActivity.hideTextBorders tests for it and hides its border before the picture is captured).
package com.imagesticker.view.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ImageView sticker; nothing in the app adds one, so it draws no border.
 */
public class StickerImageView extends ImageView {

    public StickerImageView(Context context) {
        super(context);
    }

    public void setBorderVisibility(boolean visible) {
    }
}
