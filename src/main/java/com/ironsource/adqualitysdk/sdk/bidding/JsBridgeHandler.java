/*
 * Pairs a web view with a name: run registers this object as the page's JavaScript interface under
 * that name, and close removes whatever is bound to that name.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.webkit.WebView;

/**
 * Joins its web view as a JavaScript interface under its name while it runs.
 */
public final class JsBridgeHandler {

    private final WebView webView;

    private final String name;

    private final boolean flag;

    private JsBridgeHandler(WebView webView, String name, boolean flag) {
        this.webView = webView;
        this.name = name;
        this.flag = flag;
    }

    static JsBridgeHandler create(WebView webView, String name, boolean flag) {
        return new JsBridgeHandler(webView, name, flag);
    }

    public void run() {
        // The injected object becomes visible to JavaScript only after the page next loads.
        webView.addJavascriptInterface(this, name);
    }

    public void close() {
        webView.removeJavascriptInterface(name);
    }
}
