// Stand-in for the Yahoo ad SDK's InlineAdView (not served by any registry): only the members this project calls.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

public class InlineAdView {
    private AdSession adSession;
    private String placementId;

    public AdSession getAdSession() {
        return adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public interface InlineAdListener {
    }
}
