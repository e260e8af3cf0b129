package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the pairwise string decoder; lock guards it.
 */
final class PairDecodeState {

    static final Object lock = new Object();

    static int index;
}
