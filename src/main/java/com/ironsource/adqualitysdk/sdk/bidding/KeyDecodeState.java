package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the rolling key string decoder; lock guards it.
 */
final class KeyDecodeState {

    static final Object lock = new Object();

    static int index;

    static int position;

    /**
     * Hands back the chars it is given: nothing is decoded here.
     */
    static char[] prepare(long key, char[] chars, int length) {
        return chars;
    }
}
