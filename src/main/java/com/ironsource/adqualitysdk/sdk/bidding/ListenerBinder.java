/*
 * Adapts MediaPlayer and View platform listeners to the bridge's event listener types. Media
 * player setters wrap the listener directly in an anonymous platform listener. View setters
 * instead store the listener in a weak map keyed by the view and install a platform listener that
 * looks it up on each event, so a later call for the same view redirects events to the new
 * listener. Weak keys let a view be collected together with its entry.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Puts platform listeners on media players and views that call the bridge's listeners with a new
 * event of their kind.
 */
final class ListenerBinder {

    /**
     * WeakHashMap is not thread safe, so every read and write synchronizes on the map itself;
     * touchListeners follows the same rule.
     */
    private static final Map<View, ViewEvent.ViewListener> viewListeners = new WeakHashMap<>();

    private static final Map<View, TouchEvent.TouchListener> touchListeners = new WeakHashMap<>();

    static void setErrorListener(MediaPlayer mediaPlayer, final ErrorEvent.ErrorListener listener) {
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // The boolean goes back unchanged: true tells MediaPlayer the error was handled,
                // while false lets it go on to call the completion listener.
                return listener.onError(new ErrorEvent(), player, what, extra);
            }
        });
    }

    static void setCompletionListener(MediaPlayer mediaPlayer, final CompletionEvent.CompletionListener listener) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                listener.onCompletion(new CompletionEvent(), player);
            }
        });
    }

    static void setPreparedListener(MediaPlayer mediaPlayer, final PlaybackEvent.PlaybackListener listener) {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                listener.onPrepared(new PlaybackEvent(), player);
            }
        });
    }

    static void setInfoListener(MediaPlayer mediaPlayer, final InfoEvent.InfoListener listener) {
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer player, int what, int extra) {
                listener.onInfo(new InfoEvent(), player);
                // Always reports the info as handled; the what and extra codes are not passed on
                // to the bridge listener.
                return true;
            }
        });
    }

    static void setViewListener(View view, ViewEvent.ViewListener listener) {
        synchronized (viewListeners) {
            // Stored before the click listener is installed, so the first click already finds it.
            viewListeners.put(view, listener);
        }
        // setOnClickListener also makes the view clickable.
        view.setOnClickListener(createClickListener(view));
    }

    static void setTouchListener(View view, TouchEvent.TouchListener listener) {
        synchronized (touchListeners) {
            touchListeners.put(view, listener);
        }
        view.setOnTouchListener(createTouchListener(view));
    }

    /**
     * Hands the clicks it gets to the listener set on view through setViewListener.
     */
    static View.OnClickListener createClickListener(final View view) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ViewEvent.ViewListener listener;
                synchronized (viewListeners) {
                    // Looked up at click time and called outside the lock, so a slow listener does
                    // not hold up setters; a view with no entry ignores the click.
                    listener = viewListeners.get(view);
                }
                if (listener != null) {
                    listener.onView(new ViewEvent(), clicked);
                }
            }
        };
    }

    /**
     * Hands the touches it gets to the listener set on view through setTouchListener.
     */
    static View.OnTouchListener createTouchListener(final View view) {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touched, MotionEvent motionEvent) {
                TouchEvent.TouchListener listener;
                synchronized (touchListeners) {
                    listener = touchListeners.get(view);
                }
                // With no stored listener this returns false, so the touch goes on to the view's
                // own handling; otherwise the listener's result decides whether the touch is
                // consumed.
                return listener != null && listener.onTouch(new TouchEvent(), touched, motionEvent);
            }
        };
    }
}
