package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * A media player gave information or a warning.
 */
public final class InfoEvent {

    public interface InfoListener {
        void onInfo(InfoEvent event, MediaPlayer mediaPlayer);
    }
}
