package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The bidding context that the command engine hands to the SDK descriptors' handlers.
 */
public interface BidContext {
}
