/*
 * Applies a font picked from the list to the text editor. FontList's name at that position is
 * prefixed with the fonts asset folder, stored in fontName, and loaded as a typeface.
 */
package avalon.animeavatarmaker.animemaker;

import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.textassticker.FontList;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final AvatarMyTexteditActivity activity;
    private final FontList fontSource;

    FontItemClickListener(AvatarMyTexteditActivity activity, FontList fontSource) {
        this.activity = activity;
        this.fontSource = fontSource;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.fontName = "fonts/" + fontSource.getFontName(position);
        // The text is read before the typeface change and set again after it, so the same content
        // re-renders in the new font.
        Editable text = activity.editText.getText();
        activity.editText.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontName));
        activity.editText.setText(text);
        activity.editText.invalidate();
    }
}
