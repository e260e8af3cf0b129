// Stand-in for the Amazon ad SDK's DTBAdResponse (not served by any registry): only the members this project calls.
package com.amazon.device.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private List<DTBAdSize> dtbAds;
    private Bundle renderingBundle;
    private Map<String, String> defaultVideoAdsRequestCustomParams;
    private HashMap<String, Object> renderingMap;
    private String impressionUrl;
    private String bidId;
    private String crid;
    private String pricePoints;

    public List<DTBAdSize> getDTBAds() {
        return dtbAds;
    }

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    public HashMap<String, Object> getRenderingMap() {
        return renderingMap;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    /**
     * Ignores size and gives null, since nothing sets the field; the SDK returns the given size's
     * price point.
     */
    public String getPricePoints(DTBAdSize size) {
        return pricePoints;
    }
}
