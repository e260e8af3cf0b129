// Stand-in for the Yahoo ad SDK's VASTActivity (not served by any registry): only its name is used.
package com.yahoo.ads.interstitialvastadapter;

public class VASTActivity {
}
