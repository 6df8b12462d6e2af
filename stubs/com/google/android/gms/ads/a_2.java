// Stand-in for the ad service's ad listener (com.google.android.gms.ads.a_2, the name this app's
// callers use), written from its callers in this app (AdLoadedListener, WomanAdListener). Not a
// rebuild of the service: a plain stand-in.
package com.google.android.gms.ads;

/**
 * Told by an AdView, through a(), that its ad has loaded. Subclasses override a(); a() itself does
 * nothing.
 */
public abstract class a_2 {

    public void a() {
    }
}
