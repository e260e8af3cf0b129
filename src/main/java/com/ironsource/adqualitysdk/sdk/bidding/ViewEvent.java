/*
 * Carries no data; ListenerBinder passes a new one on each click.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.view.View;

/**
 * A view was clicked.
 */
public final class ViewEvent {

    public interface ViewListener {
        void onView(ViewEvent event, View view);
    }
}
