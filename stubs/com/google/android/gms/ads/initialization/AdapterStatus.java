// Stand-in for the ads SDK's adapter status (an ad service, not rebuilt here).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
