package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the block string decoder; LOCK guards it.
 */
final class CipherHelper {

    static final Object LOCK = new Object();

    static int index;

    static int left;

    static int right;

    /**
     * Hands back the key table it is given: nothing is expanded here.
     */
    static int[] expandKey(int[] keyTable) {
        return keyTable;
    }

    /**
     * Hands back the value it is given: nothing is enciphered here.
     */
    static int round(int value) {
        return value;
    }
}
