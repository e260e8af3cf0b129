// Stand-in for the Yahoo ad SDK's WebViewActivity (not served by any registry): only its name is used.
package com.yahoo.ads.interstitialwebadapter;

public class WebViewActivity {
}
