// Stand-in for the Amazon ad SDK's DTBAdInterstitialListener (not served by any registry): only its name is used.
package com.amazon.device.ads;

public interface DTBAdInterstitialListener {
}
