// Stand-in for the ad service's ad listener (com.google.android.gms.ads.AdListener), written from
// its callers in this app (AdLoadedListener, WomanAdListener). Not a rebuild of the service: a plain
// stand-in.
package com.google.android.gms.ads;

/**
 * Told by an AdView, through onAdLoaded(), that its ad has loaded. Subclasses override
 * onAdLoaded(); onAdLoaded() itself does nothing.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
