package com.garnefen.selfiecameraphoto.Hari;

import com.facebook.FacebookSdk;
import com.facebook.ads.InterstitialAd;

/**
 * Loads the Audience Network interstitial; the last one loaded stays in interstitialAd.
 */
public class Harri {
    public static InterstitialAd interstitialAd;

    public static void loadADAudience() {
        interstitialAd = new InterstitialAd(FacebookSdk.getApplicationContext(), Ifan.FB_INTERSTITIAL);
        interstitialAd.loadAd();
    }
}
