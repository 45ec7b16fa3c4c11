// Stand-in for AppLovin's interstitial dialog (ad services are not rebuilt): showing logs a line.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {

    public AppLovinInterstitialAdDialog(Context context) {
    }

    public void showAndRender(AppLovinAd ad) {
        Log.i("Ads", "AppLovin interstitial shown");
    }
}
