// Stand-in for the Amazon ad SDK's ApsAdActivity (not served by any registry): only its name is used.
package com.amazon.aps.ads.activity;

public class ApsAdActivity {
}
