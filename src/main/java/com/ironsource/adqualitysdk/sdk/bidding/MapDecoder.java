package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the seeded string decoders; lock guards it.
 */
final class MapDecoder {

    static final Object lock = new Object();

    static int index;

    static int position;

    static int offset;

    /**
     * Hands back the chars it is given: nothing is decoded here.
     */
    static char[] decode(long seed, char[] chars, int offset) {
        return chars;
    }
}
