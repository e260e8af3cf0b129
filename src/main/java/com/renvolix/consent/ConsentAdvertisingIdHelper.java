/*
 * Looks up the device's advertising identifier and whether ad tracking is allowed, through either
 * the Google Play services client or two secure system settings, and passes the outcome to a
 * callback. Both request methods queue work on one shared single-thread executor, so lookups run
 * one at a time off the calling thread, and each callback fires on that worker thread.
 */
package com.renvolix.consent;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConsentAdvertisingIdHelper {

    ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public interface AdvertisingIdCallback {
        void OnResult(String advId, boolean isValid, String errorStr);
    }

    public void RequestAdvertisingIdentifierAsync(final Context context, final AdvertisingIdCallback callback) {

        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    // Concatenating with an empty string turns a null id into the text "null"
                    // instead of passing null on.
                    String advId = "" + adInfo.getId();
                    boolean isValid = !adInfo.isLimitAdTrackingEnabled();
                    String errorStr = "";
                    callback.OnResult(advId, isValid, errorStr);
                } catch (Exception e) {
                    String errorStr = e.getClass().getCanonicalName() + " " + e.getMessage();
                    // Any failure reports the fixed id below with isValid false and the
                    // exception's class name and message.
                    callback.OnResult("00000000-0000-0000-0000-000000000000", false, errorStr);
                }
            }
        };
        mExecutor.execute(runnable);
    }

    public void RequestAmazonAdvertisingIdentifierAsync(final Context context, final AdvertisingIdCallback callback) {

        Runnable runnable = new Runnable() {
            public void run() {
                boolean isValid = false;
                String errorStr = "";
                String advId = "00000000-0000-0000-0000-000000000000";

                try {
                    ContentResolver cr = context.getContentResolver();
                    // A value of 0 means tracking is not limited; if the setting is absent getInt
                    // throws, leaving isValid false and the default id.
                    isValid = android.provider.Settings.Secure.getInt(cr, "limit_ad_tracking") == 0;
                    // getString returns null when the setting is missing, and that null reaches
                    // the callback.
                    advId = android.provider.Settings.Secure.getString(cr, "advertising_id");
                } catch (Exception e) {
                    errorStr = e.getClass().getCanonicalName() + " " + e.getMessage();
                }

                callback.OnResult(advId, isValid, errorStr);
            }
        };
        mExecutor.execute(runnable);
    }
}
