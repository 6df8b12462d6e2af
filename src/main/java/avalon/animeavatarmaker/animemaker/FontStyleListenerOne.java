package avalon.animeavatarmaker.animemaker;

import com.textassticker.OnColorChangedListener;

class FontStyleListenerOne implements OnColorChangedListener {
    final AvatarMyTexteditActivity activity;
    FontStyleListenerOne(AvatarMyTexteditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onColorChanged(int color) {
        // Differs from FontStyleListenerTwo only by passing 1 instead of 2 to applyColor.
        activity.applyColor(color, 1);
    }
}
