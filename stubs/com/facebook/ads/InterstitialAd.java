/*
 * Stand-in for the Audience Network interstitial (an ad service, not rebuilt): it keeps its
 * context and placement id, and loadAd contacts nothing; it only marks the ad as asked for.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public final Context context;
    public final String placementId;
    public boolean loadRequested;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        loadRequested = true;
    }
}
