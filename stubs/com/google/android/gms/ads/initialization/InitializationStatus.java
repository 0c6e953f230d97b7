// Stand-in for the ads SDK's initialization status (an ad service, not rebuilt here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
