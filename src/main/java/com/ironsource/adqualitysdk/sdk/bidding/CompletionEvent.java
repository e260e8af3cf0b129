/*
 * Carries no data; ListenerBinder passes a new one with the player on each completion.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;

/**
 * A media player finished playing.
 */
public final class CompletionEvent {

    public interface CompletionListener {
        void onCompletion(CompletionEvent event, MediaPlayer mediaPlayer);
    }
}
