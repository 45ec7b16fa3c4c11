// Stand-in for StartApp's ads (ad services are not rebuilt): showing logs a line.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("Ads", "StartApp interstitial shown");
    }
}
