// Stand-in for the Yahoo ad SDK's MRAIDExpandedActivity (not served by any registry): only its name is used.
package com.yahoo.ads.webview;

public class MRAIDExpandedActivity {
}
