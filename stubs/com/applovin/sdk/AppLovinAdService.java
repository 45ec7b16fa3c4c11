// Stand-in for AppLovin's ad service (ad services are not rebuilt): hands back an ad at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinAdService {

    public AppLovinAdService(Context context) {
    }

    public AppLovinAd loadNextAd() {
        return new AppLovinAd();
    }
}
