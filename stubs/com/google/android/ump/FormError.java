// Stand-in for the ad-consent service (not served by any registry): an error reported by a
// consent-info update, a form load or a form display.
package com.google.android.ump;

public final class FormError {

    /** Error code used when the device has no active network. */
    public static final int ERROR_CODE_NO_NETWORK = 1;

    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
