/*
 * Returns a new default WebViewClient or WebChromeClient on each call, with no behavior
 * overridden.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClientFactory {

    static WebViewClient createClient(WebView webView) {
        return new WebViewClient();
    }

    static WebChromeClient createChromeClient(WebView webView) {
        return new WebChromeClient();
    }
}
