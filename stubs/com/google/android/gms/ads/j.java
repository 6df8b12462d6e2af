// Stand-in for the ad service's interstitial (com.google.android.gms.ads.j, the name this app's
// callers use), written from its caller in this app (AdUtils). Not a rebuild of the service: a plain
// stand-in that has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad: a(unitId) names the ad unit, a(request) loads (done later on the main thread, and
 * only with a unit id), a() says whether it is loaded, b() shows it, which uses it up.
 */
public class j {
    private String unitId;
    private boolean loaded;

    public j(Context context) {
    }

    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    public void a(d_2 request) {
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

    public boolean a() {
        return loaded;
    }

    public void b() {
        // Nothing to show; a shown ad is used up until the next load.
        loaded = false;
    }
}
