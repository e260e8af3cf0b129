// Stand-in for the Amazon ad SDK's DTBAdSize (not served by any registry): only the members this project calls.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private boolean interstitialAd;
    private JSONObject pubSettings;
    private AdType dtbAdType;
    private String slotUUID;

    public boolean isInterstitialAd() {
        return interstitialAd;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }

    public AdType getDTBAdType() {
        return dtbAdType;
    }

    public String getSlotUUID() {
        return slotUUID;
    }
}
