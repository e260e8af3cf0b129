package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * Forwards to the wrapped listener; a throwable is logged instead of reaching the player.
 */
final class PrepareCallback implements CompletionEvent.CompletionListener {

    private final CompletionEvent.CompletionListener listener;

    PrepareCallback(CompletionEvent.CompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(CompletionEvent event, MediaPlayer mediaPlayer) {
        try {
            listener.onCompletion(event, mediaPlayer);
        } catch (Throwable thrown) {
            Logger.error("PrepareCallback", "onCompletion", thrown);
        }
    }
}
