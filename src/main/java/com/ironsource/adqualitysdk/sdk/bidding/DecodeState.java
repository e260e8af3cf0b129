package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the packed table string decoders; lock guards it.
 */
final class DecodeState {

    static final Object lock = new Object();

    static int index;
}
