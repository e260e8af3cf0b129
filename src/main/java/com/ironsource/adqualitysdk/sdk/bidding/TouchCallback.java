package com.ironsource.adqualitysdk.sdk.bidding;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards to the wrapped listener; a throwable is logged instead of reaching the view.
 */
final class TouchCallback implements TouchEvent.TouchListener {

    private final TouchEvent.TouchListener listener;

    TouchCallback(TouchEvent.TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(TouchEvent event, View view, MotionEvent motionEvent) {
        try {
            return listener.onTouch(event, view, motionEvent);
        } catch (Throwable thrown) {
            Logger.error("TouchCallback", "onTouch", thrown);
            return false;
        }
    }
}
