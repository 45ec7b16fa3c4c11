// Stand-in for an AppLovin ad (ad services are not rebuilt): carries nothing.
package com.applovin.sdk;

public class AppLovinAd {
}
