// Stand-in for the Amazon ad SDK's ApsInterstitialActivity (not served by any registry): only its name is used.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
}
