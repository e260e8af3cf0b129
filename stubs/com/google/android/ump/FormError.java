// Stand-in for the ad-consent service (not served by any registry): an error reported by a
// consent-info update, a form load or a form display.
package com.google.android.ump;

public final class FormError {

    private final String message;

    FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
