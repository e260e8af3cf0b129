package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the char table string decoder; lock guards it.
 */
final class ArrayState {

    static final Object lock = new Object();

    static int index;
}
