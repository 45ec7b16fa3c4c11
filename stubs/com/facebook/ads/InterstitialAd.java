// Stand-in for Audience Network's interstitial (ad services are not rebuilt): loads at once when
// asked, logs a line when shown, and is no longer loaded after.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("Ads", "Audience Network interstitial shown");
    }
}
