// Stand-in for the ad-consent service (not served by any registry): a consent form shown as a
// plain dialog that stores the IAB TCF purpose consents.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;

public final class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    /** Number of purposes in the stored purpose-consent string, as in IAB TCF v2. */
    static final int PURPOSE_COUNT = 10;
    static final String KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents";

    ConsentForm() {
    }

    /**
     * Opens a dialog with a consent and a refusal button. The answer is stored before the
     * listener is called with null.
     */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("May this app and its partners use your data for personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> answer(activity, true, listener))
                .setNegativeButton("Do not consent", (dialog, which) -> answer(activity, false, listener))
                .show();
    }

    @SuppressWarnings("deprecation")
    private static void answer(Context context, boolean consent, OnConsentFormDismissedListener listener) {
        String purposes = String.valueOf(consent ? '1' : '0').repeat(PURPOSE_COUNT);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_PURPOSE_CONSENTS, purposes)
                .apply();
        ConsentInformation.prefs(context).edit()
                .putBoolean(ConsentInformation.KEY_CONSENT_ANSWERED, true)
                .apply();
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }
}
