// Stand-in for the app's ad library, an ad service that is not rebuilt here: no ads are shown; each
// call is logged under the tag "AdUtils".
package com.zaltabex.lib_ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class AdUtils {
    public static void loadChaPingAd(Activity activity) {
        Log.i("AdUtils", "interstitial ad requested (no ads here)");
    }

    public static void loadBannerAd(Activity activity, ViewGroup container) {
        Log.i("AdUtils", "banner ad requested (no ads here)");
    }
}
