// Stand-in for the ad service's ad request (com.google.android.gms.ads.AdRequest) and its builder,
// written from its caller in this app (AdUtils). Not a rebuild of the service: a plain stand-in.
package com.google.android.gms.ads;

/**
 * An ad request; made by new AdRequest.Builder().build(). It carries nothing.
 */
public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
