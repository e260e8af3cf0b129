package com.ironsource.adqualitysdk.sdk.bidding;

import android.util.Log;

import org.json.JSONObject;

/**
 * Reports the errors that the commands hand in; the report is written to the Android log.
 */
final class ErrorReporter {

    static void report(String tag, String errorName, String name, Throwable throwable, JSONObject extra, boolean shouldUpload) {
        Log.e(tag, "error " + errorName + " (" + name + "), extra " + extra + ", upload " + shouldUpload, throwable);
    }
}
