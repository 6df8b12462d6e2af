package avalon.animeavatarmaker.animemaker;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j;

public class AdUtils {

	static j interstitialAd = null;

	/**
	 * Before loadInterstitial runs the field is null; the catch absorbs the resulting exception
	 * and nothing is shown.
	 */
	public static void showInterstitial() {
		try {
			if (interstitialAd.a()) {
				interstitialAd.b();
			}
		} catch (Exception e) {
		}
	}

	public static void loadInterstitial(Context context) {
		try {
			// Each call replaces any earlier instance held in the static field.
			interstitialAd = new j(context);

			interstitialAd.a(context.getString(R.string.full));

			d_2 adRequest = new f_2().a();
			interstitialAd.a(adRequest);
		} catch (Exception e) {
		}
	}

	public static void loadBanner(AdView adView) {
		try {
			d_2 adRequest = new f_2().a();
			adView.a(adRequest);
		} catch (Exception e) {
		}
	}
}
