package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * Forwards to the wrapped listener; a throwable is logged instead of reaching the player.
 */
final class CompletionCallback implements ErrorEvent.ErrorListener {

    private final ErrorEvent.ErrorListener listener;

    CompletionCallback(ErrorEvent.ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onError(ErrorEvent event, MediaPlayer mediaPlayer, int what, int extra) {
        try {
            return listener.onError(event, mediaPlayer, what, extra);
        } catch (Throwable thrown) {
            Logger.error("CompletionCallback", "onError", thrown);
            return false;
        }
    }
}
