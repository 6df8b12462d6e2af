package avalon.animeavatarmaker.animemaker;

import com.textassticker.OnColorChangedListener;

class ShadowPaletteListener implements OnColorChangedListener {
    final AvatarMyTexteditActivity activity;
    ShadowPaletteListener(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onColorChanged(int color) {
        // Differs from TextPaletteListener only by passing 2 instead of 1 to applyColor.
        activity.applyColor(color, 2);
    }
}
