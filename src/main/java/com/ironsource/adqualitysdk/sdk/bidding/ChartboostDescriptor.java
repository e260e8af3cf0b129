/*
 * Keeps SdkDescriptor's defaults: null version, empty handler map, no class found.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

final class ChartboostDescriptor extends SdkDescriptor {

    ChartboostDescriptor(String name) {
        super(name);
    }
}
