/*
 * Holds NamePair, an immutable pair of two strings whose fields are read within the package.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

public final class NetworkMetadata {

    public static final class NamePair {

        final String first;

        final String second;

        public NamePair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
