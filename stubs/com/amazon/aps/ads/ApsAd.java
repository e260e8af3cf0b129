// Stand-in for the Amazon ad SDK's ApsAd (not served by any registry): only the members this project calls.
package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

public class ApsAd {
    private ApsAdRequest adLoader;
    private ApsAdRequest apsAdRequest;
    private DTBAdView adView;
    private ApsAdFormat apsAdFormat;
    private String slotUuid;
    private String pricePoint;
    private String bidInfo;

    public ApsAdRequest getAdLoader() {
        return adLoader;
    }

    public ApsAdRequest getApsAdRequest() {
        return apsAdRequest;
    }

    public DTBAdView getAdView() {
        return adView;
    }

    public ApsAdFormat getApsAdFormat() {
        return apsAdFormat;
    }

    public String getSlotUuid() {
        return slotUuid;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public String getBidInfo() {
        return bidInfo;
    }
}
