package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the XOR string decoders; lock guards it.
 */
final class XorState {

    static final Object lock = new Object();

    static int index;

    static int key;

    static int multiplier;
}
