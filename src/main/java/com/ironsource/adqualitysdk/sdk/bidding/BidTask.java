package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * A wrapper around an SDK object; getWrapped gives the object it wraps.
 */
public interface BidTask {

    Object getWrapped();
}
