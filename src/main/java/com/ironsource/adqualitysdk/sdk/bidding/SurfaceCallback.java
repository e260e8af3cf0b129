package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * Forwards to the wrapped listener; a throwable is logged instead of reaching the player.
 */
final class SurfaceCallback implements PlaybackEvent.PlaybackListener {

    private final PlaybackEvent.PlaybackListener listener;

    SurfaceCallback(PlaybackEvent.PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPrepared(PlaybackEvent event, MediaPlayer mediaPlayer) {
        try {
            listener.onPrepared(event, mediaPlayer);
        } catch (Throwable thrown) {
            Logger.error("SurfaceCallback", "onPrepared", thrown);
        }
    }
}
