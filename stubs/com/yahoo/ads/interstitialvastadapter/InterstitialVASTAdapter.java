// Stand-in for the Yahoo ad SDK's InterstitialVASTAdapter (not served by any registry): only the members this project calls.
package com.yahoo.ads.interstitialvastadapter;

import com.yahoo.ads.AdContent;

public class InterstitialVASTAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
