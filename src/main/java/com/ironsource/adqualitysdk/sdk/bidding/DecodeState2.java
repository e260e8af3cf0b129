package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the bridge's table string decoder; lock guards it.
 */
final class DecodeState2 {

    static final Object lock = new Object();

    static int length;

    static int index;
}
