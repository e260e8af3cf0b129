package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * The shared state of the list commands' string decoder; lock guards it.
 */
final class SharedState {

    static final Object lock = new Object();

    static int sharedPosition;

    static char sharedCharA;

    static char sharedCharB;

    static int sharedQuotientA;

    static int sharedQuotientB;

    static int sharedRemA;

    static int sharedRemB;
}
