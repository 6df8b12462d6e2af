// Stand-in for the ad service's interstitial (com.google.android.gms.ads.InterstitialAd), written
// from its caller in this app (AdUtils). Not a rebuild of the service: a plain stand-in that has
// nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad: setAdUnitId names the ad unit, loadAd loads (done later on the main thread, and
 * only with a unit id), isLoaded says whether it is loaded, show shows it, which uses it up.
 */
public class InterstitialAd {
    private String unitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (unitId == null || unitId.length() == 0) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Nothing to show; a shown ad is used up until the next load.
        loaded = false;
    }
}
