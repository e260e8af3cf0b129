// Stand-in for the Yahoo ad SDK's InterstitialAdAdapter (not served by any registry): only the members this project calls.
package com.yahoo.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
