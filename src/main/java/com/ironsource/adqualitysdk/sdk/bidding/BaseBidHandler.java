/*
 * Lets subclasses supply class lookup and version through two abstract hooks; the final overrides
 * keep subclasses from bypassing them, so parseMajorVersion reads getSdkVersion's value.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

/**
 * An SdkDescriptor that answers with resolveClass and getSdkVersion.
 */
public abstract class BaseBidHandler extends SdkDescriptor {

    BaseBidHandler(String name) {
        super(name);
    }

    abstract Class resolveClass(String className);

    abstract String getSdkVersion();

    @Override
    final Class findClassByName(String className) {
        return resolveClass(className);
    }

    @Override
    public final String getVersion() {
        return getSdkVersion();
    }
}
