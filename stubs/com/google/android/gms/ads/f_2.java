// Stand-in for the ad service's ad request builder (com.google.android.gms.ads.f_2, the name this
// app's callers use), written from its caller in this app (AdUtils). Not a rebuild of the service: a
// plain stand-in.
package com.google.android.gms.ads;

/**
 * Builds ad requests: new f_2().a().
 */
public class f_2 {

    public f_2() {
    }

    public d_2 a() {
        return new d_2();
    }
}
