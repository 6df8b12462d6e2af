// Stand-in for the text sticker library's PaletteBar (com.textassticker.PaletteBar), written from its
// callers in this app (AvatarMyTexteditActivity inflates it from XML and gives it a listener).
package com.textassticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A band of colours: white at the left end, the hues from red round to red in the middle, black at
 * the right end. Touching it tells the listener the colour under the finger.
 */
public class PaletteBar extends View {
    /** Share of the width taken by the white band and by the black band. */
    private static final float END_BAND = 0.08f;

    private final Paint paint = new Paint();
    private OnColorChangedListener listener;

    public PaletteBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The colour drawn at a fraction of the width (0 = left edge, 1 = right edge).
     */
    static int colorAt(float fraction) {
        if (fraction < END_BAND) {
            return Color.WHITE;
        }
        if (fraction >= 1f - END_BAND) {
            return Color.BLACK;
        }
        float hue = (fraction - END_BAND) / (1f - 2 * END_BAND) * 360f;
        return Color.HSVToColor(new float[] { hue, 1f, 1f });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (int x = 0; x < width; x++) {
            paint.setColor(colorAt((x + 0.5f) / width));
            canvas.drawRect(x, 0, x + 1, height, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return true;
        }
        if (getWidth() > 0 && listener != null) {
            float fraction = Math.max(0f, Math.min(event.getX() / getWidth(), 0.9999f));
            listener.onColorChanged(colorAt(fraction));
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
