package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * A media player is prepared for playback.
 */
public final class PlaybackEvent {

    public interface PlaybackListener {
        void onPrepared(PlaybackEvent event, MediaPlayer mediaPlayer);
    }
}
