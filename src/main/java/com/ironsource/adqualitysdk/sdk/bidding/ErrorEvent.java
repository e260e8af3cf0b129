package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * A media player hit an error.
 */
public final class ErrorEvent {

    public interface ErrorListener {
        boolean onError(ErrorEvent event, MediaPlayer mediaPlayer, int what, int extra);
    }
}
