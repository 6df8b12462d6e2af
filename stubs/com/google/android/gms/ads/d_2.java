// Stand-in for the ad service's ad request (com.google.android.gms.ads.d_2, the name this app's
// callers use), written from its caller in this app (AdUtils). Not a rebuild of the service: a plain
// stand-in.
package com.google.android.gms.ads;

/**
 * An ad request; made by f_2.a(). It carries nothing.
 */
public class d_2 {

    d_2() {
    }
}
