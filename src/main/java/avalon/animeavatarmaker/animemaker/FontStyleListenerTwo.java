package avalon.animeavatarmaker.animemaker;

import com.textassticker.OnColorChangedListener;

class FontStyleListenerTwo implements OnColorChangedListener {
    final AvatarMyTexteditActivity activity;
    FontStyleListenerTwo(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onColorChanged(int color) {
        // Differs from FontStyleListenerOne only by passing 2 instead of 1 to applyColor.
        activity.applyColor(color, 2);
    }
}
