// Stand-in for the PubNative HyBid SDK's HyBid (not served by any registry): only its name is used.
package net.pubnative.lite.sdk;

public class HyBid {
}
