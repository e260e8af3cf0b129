package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The command engine's callback, handed on to the targets it calls.
 */
public interface CommandCallback {
}
