/*
 * Keeps every base default; the name given only tags recordCall's debug log lines.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

final class HyBidDescriptor extends SdkDescriptor {

    HyBidDescriptor(String name) {
        super(name);
    }
}
