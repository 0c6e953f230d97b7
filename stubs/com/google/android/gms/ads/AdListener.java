// Stand-in for the ads SDK's banner listener (an ad service, not rebuilt here): never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
