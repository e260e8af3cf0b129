/*
 * Wraps Google's User Messaging Platform consent flow and reports results through the listener
 * interfaces, passing the stored IAB TCF purpose-consent string on success. initModule stores the
 * debug settings that getUMPParams applies to every consent-info request. loadConsent refreshes
 * consent information and preloads the form, signalling OnNeedUpdate when consent is required.
 * presentScreen then shows the cached form, or refreshes and loads one first. Both share
 * cachedInfo and cachedConsentForm, and a form is cleared once shown, so each loaded form is
 * displayed at most once.
 */
package com.renvolix.ads.admob;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class UMP {

    public interface LoadListener {
        void  	OnFailed(String error);
        void  	OnSuccess(String purposes);
        void    OnNeedUpdate();
    }
    public interface PresentListener {
        void OnFailed(String error);
        void OnSuccess(String purposes);
    }
    public interface FormLoadListener {
        void    OnFormLoadFailed(String error);
        void    OnFormLoaded(ConsentForm form);
    }

    /**
     * Set only by initModule; until that call, requests use the non-debug parameters.
     */
    private boolean isDebug;
    private String  testDeviceHashId;

    /**
     * Replaced on each consent-info request and read back by that request's callbacks to check
     * form availability and consent status.
     */
    private ConsentInformation cachedInfo;
    /**
     * Set when a form loads and cleared right after it is shown; presentScreen reuses it only when
     * cachedInfo is also non-null.
     */
    private ConsentForm        cachedConsentForm;

    private ConsentRequestParameters getUMPParams(Activity activity, boolean isDebug, String testDeviceHashId) {
        ConsentRequestParameters params;
        // Debug requests force the EEA geography, so consent is treated as applying, and register
        // the hashed test device. They do not set the under-age tag that the non-debug branch sets
        // to false.
        if(isDebug) {
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(testDeviceHashId)
                    .build();
            params = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings)
                    .build();
        }
        else {
            params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        }
        return params;
    }
    /**
     * Turns the SDK's two load callbacks into one FormLoadListener, passing only the error message
     * on failure.
     */
    private void loadConsentForm(Activity activity, FormLoadListener listener) {
        UserMessagingPlatform.loadConsentForm(
                activity,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        listener.OnFormLoaded(consentForm);
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        listener.OnFormLoadFailed(formError.getMessage());
                    }
                }
        );
    }

    /**
     * String concatenation turns null into the text "null", so a null message reaches listeners as
     * "null" rather than a null reference.
     */
    String EnsureNotNull(String value){
        return "" + value;
    }
    /**
     * Reads the IAB TCF purpose-consent string that the consent SDK writes to default shared
     * preferences, or "" when it has not been written yet.
     */
    String  fetchPurposesFlags(Activity activity) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        return prefs.getString("IABTCF_PurposeConsents", "");
    }



    public void initModule(boolean isDebug, String testDeviceHashId){
        this.isDebug = isDebug;
        this.testDeviceHashId = testDeviceHashId;
    }
    public void loadConsent(final Activity activity, final LoadListener listener) {

        final ConsentRequestParameters params = getUMPParams(activity, isDebug, testDeviceHashId);
        cachedInfo = UserMessagingPlatform.getConsentInformation(activity);
        cachedInfo.requestConsentInfoUpdate(activity, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                // With no form available there is nothing to prompt, so success is reported at
                // once with the current purposes string.
                if(cachedInfo.isConsentFormAvailable() == false) {
                    listener.OnSuccess(fetchPurposesFlags(activity));
                    return ;
                }

                loadConsentForm(activity, new FormLoadListener() {
                    @Override
                    public void OnFormLoadFailed(String error) {
                        listener.OnFailed(EnsureNotNull(error));
                    }

                    @Override
                    public void OnFormLoaded(ConsentForm consentForm) {
                        // Cached so a following presentScreen can show it without loading again.
                        cachedConsentForm = consentForm;
                        if(cachedInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // OnNeedUpdate carries no data; showing the form is left to
                            // presentScreen, which finds it in cachedConsentForm.
                            listener.OnNeedUpdate();
                        }
                        else {
                            listener.OnSuccess(fetchPurposesFlags(activity));
                        }
                    }
                });
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                listener.OnFailed(EnsureNotNull(formError.getMessage()));
            }
        });
    }
    void presentCachedScreen(Activity activity, final PresentListener listener) {
        // The listener fires from the dismissal callback, after the user closes the form, with
        // either the error message or the purposes string the form has just updated.
        cachedConsentForm.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
            @Override
            public void onConsentFormDismissed(FormError formError) {
                if(formError != null)
                    listener.OnFailed(EnsureNotNull(formError.getMessage()));
                else
                    listener.OnSuccess(fetchPurposesFlags(activity));
            }
        });

        // Cleared as soon as show is called rather than on dismissal, so the next presentScreen
        // loads a fresh form instead of reusing this one.
        cachedConsentForm = null;
    }

    public void presentScreen(final boolean forcePopup, final Activity activity, final PresentListener listener) {

        // The work is posted to the main looper because UMP form loading and showing run on the
        // main thread, which lets presentScreen be called from other threads.
        Handler mainHandler = new Handler(activity.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(cachedConsentForm != null && cachedInfo != null) {
                    // With forcePopup true the form is shown whatever the consent status; with
                    // false it is shown only when the status is REQUIRED.
                    if(forcePopup || cachedInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)
                        presentCachedScreen(activity, listener);
                }
                else {
                    // Without a cached form or info, this repeats the loadConsent sequence but
                    // shows the form directly once it loads instead of signalling OnNeedUpdate.
                    final ConsentRequestParameters params = getUMPParams(activity, isDebug, testDeviceHashId);

                    cachedInfo = UserMessagingPlatform.getConsentInformation(activity);

                    cachedInfo.requestConsentInfoUpdate(activity, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                        @Override
                        public void onConsentInfoUpdateSuccess() {
                            if(cachedInfo.isConsentFormAvailable() == false) {
                                listener.OnSuccess(fetchPurposesFlags(activity));
                                return ;
                            }

                            loadConsentForm(activity, new FormLoadListener() {
                                @Override
                                public void OnFormLoadFailed(String error) {
                                    listener.OnFailed(EnsureNotNull(error));
                                }

                                @Override
                                public void OnFormLoaded(ConsentForm consentForm) {
                                    cachedConsentForm = consentForm;

                                    if(forcePopup || cachedInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)
                                        presentCachedScreen(activity, listener);
                                }
                            });
                        }
                    }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                        @Override
                        public void onConsentInfoUpdateFailure(FormError formError) {
                            listener.OnFailed(EnsureNotNull(formError.getMessage()));
                        }
                    });
                }
            }
        };
        mainHandler.post(runnable);
    }




}
