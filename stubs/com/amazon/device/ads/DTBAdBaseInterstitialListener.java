// Stand-in for the Amazon ad SDK's DTBAdBaseInterstitialListener (not served by any registry): only its name is used.
package com.amazon.device.ads;

public interface DTBAdBaseInterstitialListener {
}
