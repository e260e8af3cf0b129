// Stand-in for the Amazon ad SDK's DTBFetchFactory (not served by any registry): only the members this project calls.
package com.amazon.device.ads;

public class DTBFetchFactory {
    public static DTBFetchFactory getInstance() {
        return null;
    }
}
