// Stand-in for the ad-consent service (not served by any registry): entry point that hands out
// consent information and loads consent forms.
package com.google.android.ump;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    /** Returns a view of the consent state stored for this app. */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Fails when the device has no active network. Either listener is called on the main thread. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        if (!hasActiveNetwork(context)) {
            final FormError error = new FormError("No network connection: consent form could not be loaded.");
            postToMain(() -> onFailure.onConsentFormLoadFailure(error));
            return;
        }
        final ConsentForm form = new ConsentForm();
        postToMain(() -> onSuccess.onConsentFormLoadSuccess(form));
    }

    @SuppressWarnings("deprecation")
    static boolean hasActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
