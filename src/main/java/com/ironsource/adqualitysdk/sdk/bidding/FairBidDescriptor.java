/*
 * Adds nothing to the base descriptor, so its version is null and it has no handlers.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

final class FairBidDescriptor extends SdkDescriptor {

    FairBidDescriptor(String name) {
        super(name);
    }
}
