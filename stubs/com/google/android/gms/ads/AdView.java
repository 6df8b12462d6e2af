// Stand-in for the ad service's banner view (com.google.android.gms.ads.AdView), written from its
// callers in this app (AdUtils.loadBanner, AvatarActivityMAN, AvatarActivityWOMEN, the layouts). Not a
// rebuild of the service: a plain stand-in that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner place. loadAd(request) "loads" and then, later on the main thread (callers set the listener
 * after loading), tells the listener through AdListener.onAdLoaded(). Once loaded it draws a plain grey band.
 */
public class AdView extends View {
    /** Height of a standard banner, in dp, used when the layout asks for wrap_content. */
    private static final int BANNER_HEIGHT_DP = 50;

    private AdListener listener;
    private boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                invalidate();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loaded) {
            canvas.drawColor(Color.LTGRAY);
        }
    }
}
