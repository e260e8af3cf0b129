package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * Forwards to the wrapped listener; a throwable is logged instead of reaching the player.
 */
final class InfoCallback implements InfoEvent.InfoListener {

    private final InfoEvent.InfoListener listener;

    InfoCallback(InfoEvent.InfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onInfo(InfoEvent event, MediaPlayer mediaPlayer) {
        try {
            listener.onInfo(event, mediaPlayer);
        } catch (Throwable thrown) {
            Logger.error("InfoCallback", "onInfo", thrown);
        }
    }
}
