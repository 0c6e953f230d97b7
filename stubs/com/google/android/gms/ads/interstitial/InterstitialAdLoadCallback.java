// Stand-in for the ads SDK's interstitial load callback (an ad service, not rebuilt here): never called.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
