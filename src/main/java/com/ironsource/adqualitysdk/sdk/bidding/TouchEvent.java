/*
 * Carries no data; ListenerBinder passes a new one on each touch.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.view.MotionEvent;
import android.view.View;

/**
 * A view was touched.
 */
public final class TouchEvent {

    public interface TouchListener {
        boolean onTouch(TouchEvent event, View view, MotionEvent motionEvent);
    }
}
