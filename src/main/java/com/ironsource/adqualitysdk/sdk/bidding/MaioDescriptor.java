/*
 * With base defaults, parseMajorVersion returns null and findClassByName finds no class.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

final class MaioDescriptor extends SdkDescriptor {

    MaioDescriptor(String name) {
        super(name);
    }
}
