package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * A listener on the EventBus.
 */
public interface EventMessage {

    void onMessage(Object message);
}
