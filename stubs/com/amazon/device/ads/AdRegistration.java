// Stand-in for the Amazon ad SDK's AdRegistration (not served by any registry): only the members this project calls.
package com.amazon.device.ads;

public class AdRegistration {
    public static String getAppKey() {
        return null;
    }

    public static String getVersion() {
        return null;
    }
}
