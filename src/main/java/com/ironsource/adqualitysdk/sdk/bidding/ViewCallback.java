package com.ironsource.adqualitysdk.sdk.bidding;

import android.view.View;

/**
 * Forwards to the wrapped listener; a throwable is logged instead of reaching the view.
 */
final class ViewCallback implements ViewEvent.ViewListener {

    private final ViewEvent.ViewListener listener;

    ViewCallback(ViewEvent.ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onView(ViewEvent event, View view) {
        try {
            listener.onView(event, view);
        } catch (Throwable thrown) {
            Logger.error("ViewCallback", "onView", thrown);
        }
    }
}
