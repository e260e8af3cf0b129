// Stand-in for the Yahoo ad SDK's YASAds (not served by any registry): only the members this project calls.
package com.yahoo.ads;

public class YASAds {
    public static SDKInfo getSDKInfo() {
        return null;
    }

    public static String getSiteId() {
        return null;
    }
}
