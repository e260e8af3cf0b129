// Stand-in for the ad-consent service (not served by any registry): the consent status of this
// app, kept in the app's own shared preferences so every instance sees the same state.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {

    /** Values returned by getConsentStatus. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    static final String PREFS_NAME = "com.google.android.ump.stand_in";
    static final String KEY_LAST_REQUEST_EEA = "last_request_eea";
    static final String KEY_CONSENT_ANSWERED = "consent_answered";

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        this.prefs = prefs(context);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Fails when the device has no active network; otherwise remembers whether the request
     * forced the EEA geography. Either listener is called on the main thread.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (!UserMessagingPlatform.hasActiveNetwork(activity)) {
            final FormError error = new FormError("No network connection: consent information could not be updated.");
            UserMessagingPlatform.postToMain(() -> onFailure.onConsentInfoUpdateFailure(error));
            return;
        }
        prefs.edit().putBoolean(KEY_LAST_REQUEST_EEA, params != null && params.isDebugGeographyEea()).apply();
        UserMessagingPlatform.postToMain(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    public int getConsentStatus() {
        if (prefs.getBoolean(KEY_CONSENT_ANSWERED, false)) {
            return ConsentStatus.OBTAINED;
        }
        if (prefs.getBoolean(KEY_LAST_REQUEST_EEA, false)) {
            return ConsentStatus.REQUIRED;
        }
        return ConsentStatus.NOT_REQUIRED;
    }
}
