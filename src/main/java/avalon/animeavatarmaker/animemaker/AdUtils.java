/*
 * Static Google Mobile Ads helpers: loadInterstitial builds one shared interstitial and starts
 * loading it, and showInterstitial displays it only once it has finished loading.
 */
package avalon.animeavatarmaker.animemaker;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtils {

	static InterstitialAd interstitialAd = null;

	public static void showInterstitial() {
		try {
			// Before loadInterstitial has run this field is null; the resulting exception is
			// caught, so the call simply shows nothing.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} catch (Exception e) {
		}
	}

	public static void loadInterstitial(Context context) {
		try {
			interstitialAd = new InterstitialAd(context);

			interstitialAd.setAdUnitId(context.getString(R.string.full));

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		} catch (Exception e) {
		}
	}

	public static void loadBanner(AdView adView) {
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
		}
	}
}
