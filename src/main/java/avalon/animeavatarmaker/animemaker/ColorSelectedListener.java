/*
 * Switches the text editor's background to a plain picked color: bgDrawable and gradientImage are
 * set to "0", the color is stored, any image is cleared, and the background view is shown with
 * that color.
 */
package avalon.animeavatarmaker.animemaker;

import android.view.View;

import com.textassticker.OnColorChangedListener;

class ColorSelectedListener implements OnColorChangedListener {
    final AvatarMyTexteditActivity activity;
    ColorSelectedListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        activity.bgDrawable = "0";
        activity.gradientImage = "0";
        activity.bgColor = color;
        activity.textBackground.setImageBitmap(null);
        activity.textBackground.setBackgroundColor(activity.bgColor);
        activity.textBackground.setVisibility(View.VISIBLE);
    }
}
