package avalon.animeavatarmaker.animemaker;

import com.textassticker.OnColorChangedListener;

class TextPaletteListener implements OnColorChangedListener {
    final AvatarMyTexteditActivity activity;
    TextPaletteListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onColorChanged(int color) {
        // Differs from ShadowPaletteListener only by passing 1 instead of 2 to applyColor.
        activity.applyColor(color, 1);
    }
}
