package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the key stream string decoder; lock guards it.
 */
final class KeystreamState {

    static final Object lock = new Object();

    static int index;

    static char value;
}
