/*
 * Writes a throwable at error level to the Android log under the given tag.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.util.Log;

final class Logger {

    static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
