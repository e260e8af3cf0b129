// Stand-in for the Yahoo ad SDK's InterstitialWebAdapter (not served by any registry): only the members this project calls.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
