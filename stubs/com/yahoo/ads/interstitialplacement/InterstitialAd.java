// Stand-in for the Yahoo ad SDK's InterstitialAd (not served by any registry): only the members this project calls.
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {
    private AdSession adSession;
    private String placementId;

    public AdSession getAdSession() {
        return adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public interface InterstitialAdListener {
    }
}
