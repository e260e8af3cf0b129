package com.ironsource.adqualitysdk.sdk.bidding;

import com.ironsource.adqualitysdk.sdk.bidding.NetworkMetadata.NamePair;

/**
 * Describes an ad network: its SDK's name, version, name pair, main class and descriptor.
 */
public interface NetworkStrings {

    String getSdkName();

    String getSdkVersion();

    NamePair getNamePair();

    Class getSdkClass();

    SdkDescriptor getDescriptor();
}
