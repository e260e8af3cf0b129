package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The context of a command call, handed in by the command engine.
 */
public interface CallContext {

    CommandCallback getScope();

    String getTag();

    String getName();
}
