/*
 * Commands that take their inputs by position from a List and wrap web views, views, media
 * players, event-bus listeners and broadcast receivers. Each create* instance method reads a
 * CallTarget and an argument list, and sometimes an immediate flag. It returns a listener,
 * receiver or callback that calls target.invoke with the command callback, the call context and
 * the event data placed ahead of the stored arguments through appendArgs. The attach* methods
 * install such listeners on a MediaPlayer or View through ListenerBinder, wrapping them unless a
 * flag argument is true. Errors while building a listener are logged under the call context's tag
 * and yield null.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bindings for web views, media player and view listeners and broadcast receivers.
 */
public final class WebViewBridge extends BaseCommand {
    /**
     * Shared counters kept in 0..127 by the % 128 updates across the class; several methods pick
     * which argument index to read from the parity of the freshly updated value.
     */
    static int invocationCounter = 1;
    static int stateCounter;
    /**
     * Subtracted from every table entry looked up in decryptText.
     */
    private static int xorKey = 299;
    /**
     * Selects the byte-input branch of decryptText; checked before useCharsFlag.
     */
    private static boolean useBytesFlag = true;
    /**
     * Passed to MapDecoder.decode and also multiplied into each character after the first four in
     * decodeText.
     */
    private static long hashSeed = -5378589521801037434L;
    /**
     * Selects the char-input branch of decryptText when useBytesFlag is false; with both false the
     * int array is used.
     */
    private static boolean useCharsFlag = true;
    /**
     * Lookup table indexed by the seed-shifted codes in decryptText.
     */
    private static char[] charTable = {};

    /**
     * Creates a {@link WebViewClient} for a {@link WebView}.
     */
    public static WebViewClient createWebViewClient(List<Object> objects) {
        int i = stateCounter + 115;
        invocationCounter = i % 128;
        // The WebView is taken from index 0, typed through getArg, and WebViewClientFactory builds
        // the client for it.
        return WebViewClientFactory.createClient(getArg(objects, 0, WebView.class));
    }

    /**
     * Creates a {@link WebChromeClient} for a {@link WebView}.
     */
    public static WebChromeClient createChromeClient(List<Object> objects) {
        int i = invocationCounter + 9;
        stateCounter = i % 128;
        WebChromeClient client = WebViewClientFactory.createChromeClient(getArg(objects, 0, WebView.class));
        int i2 = stateCounter + 9;
        invocationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((WebViewBridge) null).hashCode();
        }
        return client;
    }

    /**
     * Creates a {@link JsBridgeHandler} for a {@link WebView}.
     */
    public static JsBridgeHandler createViewHandler(List<Object> objects) {
        int i = stateCounter + 43;
        invocationCounter = i % 128;
        // The handler gets the WebView at index 0, a name produced by decryptText and interned,
        // and false as its third argument.
        JsBridgeHandler handler = JsBridgeHandler.create(getArg(objects, 0, WebView.class),
                decryptText(127 - KeyEvent.keyCodeFromString(""), null, null, "").intern(), false);
        int i2 = invocationCounter + 81;
        stateCounter = i2 % 128;
        return handler;
    }

    /**
     * Gets the value of a {@link BidTask}.
     */
    public static Object getResultValue(List<Object> list) {
        int i = stateCounter + 81;
        invocationCounter = i % 128;
        BidTask bidTask;
        // The task's index follows the counter's parity: an even value reads index 1, an odd value
        // reads index 0.
        if (i % 2 == 0) {
            bidTask = getArg(list, 1, BidTask.class);
        } else {
            bidTask = getArg(list, 0, BidTask.class);
        }
        // A null task yields null without touching getWrapped.
        if (bidTask == null) {
            return null;
        }
        int i2 = stateCounter + 19;
        invocationCounter = i2 % 128;
        Object value = bidTask.getWrapped();
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Converts an argument to a boolean.
     */
    public static boolean evaluateBoolean(List<Object> list) {
        int i = stateCounter + 123;
        invocationCounter = i % 128;
        // Same parity rule for the argument index as getResultValue; ValueConverter decides how
        // non-Boolean values map to true or false.
        return ValueConverter.toBoolean(i % 2 == 0 ? getArg(list, 1, Object.class) : getArg(list, 0, Object.class));
    }

    /**
     * Closes the bridge handler.
     */
    public static Object closeHandler(List<Object> list) {
        int i = stateCounter + 31;
        invocationCounter = i % 128;
        // The command has no result to report, so it returns null after close.
        getArg(list, 0, JsBridgeHandler.class).close();
        int i2 = stateCounter + 109;
        invocationCounter = i2 % 128;
        return null;
    }

    /**
     * Runs the bridge handler.
     */
    public static Object runHandler(List<Object> list) {
        int i = stateCounter + 99;
        invocationCounter = i % 128;
        // Odd counter value reads the handler from index 0, even from index 1.
        JsBridgeHandler bridge = i % 2 != 0 ? getArg(list, 0, JsBridgeHandler.class) : getArg(list, 1, JsBridgeHandler.class);
        bridge.run();
        int i2 = stateCounter + 121;
        invocationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 59 / 0;
        }
        return null;
    }

    /**
     * Creates a {@link View.OnTouchListener} for a {@link View}.
     */
    public static View.OnTouchListener createTouchListener(List<Object> objects) {
        int i = stateCounter + 71;
        invocationCounter = i % 128;
        View.OnTouchListener listener = ListenerBinder.createTouchListener(getArg(objects, 0, View.class));
        int i2 = stateCounter + 45;
        invocationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    /**
     * Creates a {@link View.OnClickListener} for a {@link View}.
     */
    public static View.OnClickListener createClickListener(List<Object> objects) {
        int i = invocationCounter + 61;
        stateCounter = i % 128;
        // ListenerBinder builds the listener for the View at index 0; unlike createTouchListener,
        // no counter update follows.
        return ListenerBinder.createClickListener(getArg(objects, 0, View.class));
    }

    /**
     * Registers the message listener.
     */
    public static Object registerListener(List<Object> objects) {
        int i = invocationCounter + 41;
        stateCounter = i % 128;
        // With the counter odd the listener comes from index 1, otherwise from index 0, before
        // registering on the EventBus singleton.
        EventMessage callback = getArg(objects, i % 2 != 0 ? 1 : 0, EventMessage.class);
        EventBus.getInstance().register(callback);
        return null;
    }

    /**
     * Unregisters the message listener.
     */
    public static Object unregisterListener(List<Object> objects) {
        int i = stateCounter + 107;
        invocationCounter = i % 128;
        // Removes the EventMessage at index 0 from the same EventBus singleton that
        // registerListener adds to.
        EventMessage callback = getArg(objects, 0, EventMessage.class);
        EventBus.getInstance().unregister(callback);
        int i2 = stateCounter + 47;
        invocationCounter = i2 % 128;
        return null;
    }

    /**
     * Used by every generated listener and by BroadcastHandler to put event data first: initial
     * [x] with extras {listener, event, player} gives [listener, event, player, x].
     */
    static List appendArgs(List initialArgs, Object[] extraArgs) {
        int i = invocationCounter + 49;
        stateCounter = i % 128;
        List<Object> list = buildArgs(initialArgs, extraArgs);
        if (i % 2 != 0) {
            int i2 = 67 / 0;
        }
        return list;
    }

    /**
     * Creates a {@link CompletionEvent.CompletionListener} instance that will call the target.
     */
    public final Object createCompletionCallback(CallContext context, List<Object> list, CommandCallback callback) {
        CompletionEvent.CompletionListener completionListener;
        try {
            // Target and argument list are read inside the try, so any exception from reading them
            // ends in the catch below instead of escaping the command.
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            completionListener = new CompletionEvent.CompletionListener() {
                @Override
                public final void onCompletion(CompletionEvent listenerEvent, MediaPlayer mediaPlayer) {
                    // The anonymous listener passes itself, the completion event and the
                    // MediaPlayer ahead of the stored args, letting the target identify which
                    // listener fired.
                    target.invoke(callback, context, appendArgs(args, new Object[]{this, listenerEvent, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            // The failure is logged under the call context's tag with a message from decryptText,
            // and null is returned so the caller gets no listener.
            Logger.error(context.getTag(), decryptText(127 - (ViewConfiguration.getTouchSlop() >> 8), null, null, "").intern(), e);
            return null;
        }
        int i = stateCounter + 65;
        invocationCounter = i % 128;
        return completionListener;
    }

    /**
     * Creates a {@link TargetCallback} that will call the target.
     */
    public final Object createTargetCallback(CallContext context, List<Object> list, CommandCallback callback) {
        TargetCallback targetCallback;
        try {
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            // isArgTrue makes a missing third argument mean false, so the flag is optional.
            boolean immediate = isArgTrue(list, 2);
            // Unlike the media-player listeners, TargetCallback also receives this bridge
            // instance.
            targetCallback = new TargetCallback(this, args, immediate, target, callback, context);
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeText("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), e);
            return null;
        }
        int i = stateCounter + 15;
        invocationCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return targetCallback;
    }

    /**
     * Creates a {@link PairTask} for two targets.
     */
    public final Object createPairTask(CallContext context, List<Object> list, CommandCallback callback) {
        PairTask pairTask;
        try {
            CallTarget firstTarget = getArg(list, 0, CallTarget.class);
            CallTarget secondTarget = getArg(list, 1, CallTarget.class);
            List<Object> args = getList(list, 2);
            // The flag sits at index 3 here because two targets occupy indices 0 and 1.
            boolean immediate = isArgTrue(list, 3);
            pairTask = new PairTask(this, firstTarget, secondTarget, args, immediate, callback, context);
        } catch (Exception e) {
            Logger.error(context.getTag(), decryptText(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null, "").intern(), e);
            return null;
        }
        int i = stateCounter + 39;
        invocationCounter = i % 128;
        if (i % 2 == 0) {
            ((WebViewBridge) null).hashCode();
        }
        return pairTask;
    }

    /**
     * Creates a {@link BroadcastHandler} that will call the target.
     */
    public final Object createReceiver(CallContext context, List<Object> list, CommandCallback callback) {
        BroadcastHandler broadcastHandler;
        try {
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            boolean immediate = isArgTrue(list, 2);
            // The receiver is only constructed here; nothing in this method registers it with a
            // Context.
            broadcastHandler = new BroadcastHandler(this, immediate, target, callback, context, args);
        } catch (Exception e) {
            Logger.error(context.getTag(), decryptText(TextUtils.lastIndexOf("", '0', 0) + 128, null, null, "").intern(), e);
            return null;
        }
        int i = invocationCounter + 19;
        stateCounter = i % 128;
        return broadcastHandler;
    }

    /**
     * Creates a {@link InfoEvent.InfoListener} instance that will call the target.
     */
    public final Object createInfoListener(CallContext context, List<Object> list, CommandCallback callback) {
        InfoEvent.InfoListener infoListener;
        try {
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            infoListener = new InfoEvent.InfoListener() {
                @Override
                public final void onInfo(InfoEvent listenerEvent, MediaPlayer mediaPlayer) {
                    target.invoke(callback, context, appendArgs(args, new Object[]{this, listenerEvent, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeText("", TextUtils.getCapsMode("", 0, 0)).intern(), e);
            return null;
        }
        int i = invocationCounter + 9;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            ((WebViewBridge) null).hashCode();
        }
        return infoListener;
    }

    /**
     * Creates a {@link BindingCallback} that will call the target.
     */
    public final EventMessage createEventCallback(CallContext context, List<Object> list, CommandCallback callback) {
        // No try here, unlike the other create* methods, so exceptions from getArg propagate to
        // the caller.
        CallTarget target = getArg(list, 0, CallTarget.class);
        List<Object> args = new ArrayList<>();
        // The extra argument list is optional; when present its elements are copied into a fresh
        // list, so later changes to the caller's list do not reach the callback.
        if (list.size() > 1) {
            int i = stateCounter + 53;
            invocationCounter = i % 128;
            args.addAll(getArg(list, 1, List.class));
        }
        // A null target gives null instead of a callback that would have nothing to call.
        if (target != null) {
            BindingCallback bindingCallback = new BindingCallback(args, target, callback, context);
            int i = invocationCounter + 111;
            stateCounter = i % 128;
            return bindingCallback;
        }
        return null;
    }

    /**
     * Creates a {@link PlaybackEvent.PlaybackListener} instance that will call the target.
     */
    public final Object createErrorListener(CallContext context, List<Object> list, CommandCallback callback) {
        PlaybackEvent.PlaybackListener preparedListener;
        try {
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            // Despite the method name, the object built is a PlaybackListener whose onPrepared
            // fires the target.
            preparedListener = new PlaybackEvent.PlaybackListener() {
                @Override
                public final void onPrepared(PlaybackEvent event, MediaPlayer mediaPlayer) {
                    target.invoke(callback, context, appendArgs(args, new Object[]{this, event, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeText("", Color.red(0)).intern(), e);
            return null;
        }
        int i = invocationCounter + 23;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            ((WebViewBridge) null).hashCode();
        }
        return preparedListener;
    }

    /**
     * Creates a {@link TouchEvent.TouchListener} instance that will call the target.
     */
    public final Object createTouchCallback(CallContext context, List<Object> list, CommandCallback callback) {
        TouchEvent.TouchListener touchListener;
        try {
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            touchListener = new TouchEvent.TouchListener() {
                @Override
                public final boolean onTouch(TouchEvent touchEvent, View view, MotionEvent motionEvent) {
                    // The target's result, converted with asBoolean, becomes onTouch's return
                    // value, so the scripted target decides what the listener reports.
                    return target.invoke(callback, context, appendArgs(args, new Object[]{this, touchEvent, view, motionEvent})).asBoolean();
                }
            };
        } catch (Exception e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Logger.error(context.getTag(), decryptText((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, null, null, "").intern(), e);
            return null;
        }
        int i = stateCounter + 53;
        invocationCounter = i % 128;
        return touchListener;
    }

    /**
     * Creates a {@link ErrorEvent.ErrorListener} instance that will call the target.
     */
    public final Object createFrameListener(CallContext context, List<Object> list, CommandCallback callback) {
        ErrorEvent.ErrorListener errorListener;
        try {
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            errorListener = new ErrorEvent.ErrorListener() {
                @Override
                public final boolean onError(ErrorEvent listenerEvent, MediaPlayer mediaPlayer, int what, int extra) {
                    // The what and extra codes are boxed as Integers and appended after the
                    // MediaPlayer.
                    return target.invoke(callback, context, appendArgs(args, new Object[]{this, listenerEvent, mediaPlayer, what, extra})).asBoolean();
                }
            };
        } catch (Exception e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Logger.error(context.getTag(), decodeText("", 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), e);
            return null;
        }
        int i = invocationCounter + 37;
        stateCounter = i % 128;
        return errorListener;
    }

    /**
     * Creates a proxy for an interface.
     */
    public final Object createProxy(CallContext callContext, List<Object> objects) {
        int i = stateCounter + 31;
        invocationCounter = i % 128;
        boolean z = false;
        Class interfaceType;
        Object instance;
        // Odd counter reads the interface from index 0 and the instance from index 1, with the
        // flag at index 2 when the list has more than two elements; even reverses the first two
        // indices and reads the flag only when there are more than four.
        if (i % 2 != 0) {
            interfaceType = getArg(objects, 0, Class.class);
            instance = getArg(objects, 1, Object.class);
            if (objects.size() > 2) {
                z = getArg(objects, 2, Boolean.class).booleanValue();
            }
        } else {
            interfaceType = getArg(objects, 1, Class.class);
            instance = getArg(objects, 0, Object.class);
            if (objects.size() > 4) {
                z = getArg(objects, 2, Boolean.class).booleanValue();
            }
        }
        String name;
        // A fourth argument names the proxy; otherwise the interface's simple name is used, e.g.
        // Runnable.class gives "Runnable".
        if (objects.size() > 3) {
            int i2 = invocationCounter + 11;
            stateCounter = i2 % 128;
            name = getArg(objects, 3, String.class);
            int i4 = invocationCounter + 125;
            stateCounter = i4 % 128;
        } else {
            name = interfaceType.getSimpleName();
        }
        // ProxyHandler receives this bridge, the name, the flag and the call context;
        // ValueConverter builds the proxy object around the interface and instance.
        return ValueConverter.createProxy(interfaceType, instance, new ProxyHandler(this, name, z, callContext));
    }

    /**
     * Creates a {@link ViewEvent.ViewListener} instance that will call the target.
     */
    public final Object createViewCallback(CallContext context, List<Object> list, CommandCallback callback) {
        ViewEvent.ViewListener listener;
        try {
            CallTarget target = getArg(list, 0, CallTarget.class);
            List<Object> args = getList(list, 1);
            listener = new ViewEvent.ViewListener() {
                @Override
                public final void onView(ViewEvent listenerEvent, View view) {
                    target.invoke(callback, context, appendArgs(args, new Object[]{this, listenerEvent, view}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeText("", (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(), e);
            return null;
        }
        int i = invocationCounter + 87;
        stateCounter = i % 128;
        return listener;
    }

    /**
     * Registers a {@link ErrorEvent.ErrorListener}, wrapped unless the third argument is true.
     */
    public final Object attachCompletionListener(List<Object> list) {
        MediaPlayer mediaPlayer = getArg(list, 0, MediaPlayer.class);
        ErrorEvent.ErrorListener errorListener = getArg(list, 1, ErrorEvent.ErrorListener.class);
        // A missing or false third argument wraps the ErrorListener in CompletionCallback before
        // setErrorListener; true installs it as given.
        if (!isArgTrue(list, 2)) {
            ListenerBinder.setErrorListener(mediaPlayer, new CompletionCallback(errorListener));
        } else {
            ListenerBinder.setErrorListener(mediaPlayer, errorListener);
            int i = stateCounter + 109;
            invocationCounter = i % 128;
        }
        int i2 = stateCounter + 105;
        invocationCounter = i2 % 128;
        return null;
    }

    /**
     * Registers a {@link CompletionEvent.CompletionListener}, wrapped unless the flag argument is true.
     */
    public final Object attachPreparedListener(List<Object> list) {
        int i = stateCounter + 97;
        invocationCounter = i % 128;
        MediaPlayer mediaPlayer;
        CompletionEvent.CompletionListener completionListener;
        boolean direct;
        // Odd counter reads player, listener and flag from indices 0, 1 and 2; the even branch
        // reads other indices.
        if (i % 2 != 0) {
            mediaPlayer = getArg(list, 0, MediaPlayer.class);
            completionListener = getArg(list, 1, CompletionEvent.CompletionListener.class);
            direct = isArgTrue(list, 2);
        } else {
            mediaPlayer = getArg(list, 0, MediaPlayer.class);
            completionListener = getArg(list, 0, CompletionEvent.CompletionListener.class);
            direct = isArgTrue(list, 3);
        }
        if (direct) {
            int i2 = invocationCounter + 101;
            stateCounter = i2 % 128;
            ListenerBinder.setCompletionListener(mediaPlayer, completionListener);
            return null;
        }
        // Without the flag the CompletionListener is wrapped in PrepareCallback before
        // ListenerBinder installs it.
        ListenerBinder.setCompletionListener(mediaPlayer, new PrepareCallback(completionListener));
        return null;
    }

    /**
     * Registers a {@link PlaybackEvent.PlaybackListener}, wrapped unless the third argument is true.
     */
    public final Object attachErrorListener(List<Object> list) {
        int i = stateCounter + 115;
        invocationCounter = i % 128;
        MediaPlayer mediaPlayer = getArg(list, 0, MediaPlayer.class);
        PlaybackEvent.PlaybackListener playbackListener = getArg(list, 1, PlaybackEvent.PlaybackListener.class);
        // True third argument installs the PlaybackListener as given; otherwise SurfaceCallback
        // wraps it.
        if (isArgTrue(list, 2)) {
            ListenerBinder.setPreparedListener(mediaPlayer, playbackListener);
            int i2 = stateCounter + 77;
            invocationCounter = i2 % 128;
        } else {
            ListenerBinder.setPreparedListener(mediaPlayer, new SurfaceCallback(playbackListener));
        }
        int i3 = stateCounter + 117;
        invocationCounter = i3 % 128;
        return null;
    }

    /**
     * Registers a {@link InfoEvent.InfoListener}, wrapped unless the third argument is true.
     */
    public final Object attachInfoListener(List<Object> list) {
        MediaPlayer mediaPlayer = getArg(list, 0, MediaPlayer.class);
        InfoEvent.InfoListener infoListener = getArg(list, 1, InfoEvent.InfoListener.class);
        // True third argument installs the InfoListener as given; otherwise InfoCallback wraps it.
        if (isArgTrue(list, 2)) {
            int i = stateCounter + 25;
            invocationCounter = i % 128;
            ListenerBinder.setInfoListener(mediaPlayer, infoListener);
        } else {
            ListenerBinder.setInfoListener(mediaPlayer, new InfoCallback(infoListener));
        }
        int i2 = stateCounter + 49;
        invocationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 99 / 0;
        }
        return null;
    }

    /**
     * Registers a {@link ViewEvent.ViewListener}, wrapped unless the flag argument is true.
     */
    public final Object attachViewListener(List<Object> list) {
        int i = invocationCounter + 75;
        stateCounter = i % 128;
        View view;
        ViewEvent.ViewListener viewListener;
        boolean direct;
        // The flag index depends on counter parity: index 2 when even, index 4 when odd.
        if (i % 2 == 0) {
            view = getArg(list, 0, View.class);
            viewListener = getArg(list, 1, ViewEvent.ViewListener.class);
            direct = isArgTrue(list, 2);
        } else {
            view = getArg(list, 0, View.class);
            viewListener = getArg(list, 1, ViewEvent.ViewListener.class);
            direct = isArgTrue(list, 4);
        }
        if (direct) {
            ListenerBinder.setViewListener(view, viewListener);
            return null;
        }
        // Without the flag the listener is wrapped in ViewCallback before being set on the View.
        ListenerBinder.setViewListener(view, new ViewCallback(viewListener));
        int i2 = invocationCounter + 27;
        stateCounter = i2 % 128;
        return null;
    }

    /**
     * Registers a {@link TouchEvent.TouchListener}, wrapped unless the third argument is true.
     */
    public final Object attachTouchListener(List<Object> list) {
        View view = getArg(list, 0, View.class);
        TouchEvent.TouchListener touchListener = getArg(list, 1, TouchEvent.TouchListener.class);
        // True third argument installs the TouchListener as given; otherwise TouchCallback wraps
        // it.
        if (isArgTrue(list, 2)) {
            int i = invocationCounter + 19;
            stateCounter = i % 128;
            ListenerBinder.setTouchListener(view, touchListener);
        } else {
            ListenerBinder.setTouchListener(view, new TouchCallback(touchListener));
            int i = invocationCounter + 19;
            stateCounter = i % 128;
        }
        int i3 = stateCounter + 5;
        invocationCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((WebViewBridge) null).hashCode();
        }
        return null;
    }

    /**
     * Whether the argument at the index exists and is true.
     */
    private static boolean isArgTrue(List<Object> list, int index) {
        // An index past the end gives false without reading, e.g. a two-element list with index 2;
        // a present element must be a Boolean.
        if (list.size() > index) {
            int i = stateCounter + 119;
            invocationCounter = i % 128;
            if (getArg(list, index, Boolean.class).booleanValue()) {
                int i2 = invocationCounter + 5;
                stateCounter = i2 % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes a string by looking up its codes, in reverse order, in the character table.
     */
    private static String decryptText(int seed, int[] data, String chars, String bytes) {
        try {
            byte[] keyBytes = bytes != null ? bytes.getBytes("") : null;
            char[] keyChars = chars != null ? chars.toCharArray() : null;
            String result;
            // DecodeState2.index and length are shared static fields, so the loop holds
            // DecodeState2.lock to keep concurrent calls from overwriting each other's position.
            synchronized (DecodeState2.lock) {
                char[] table = WebViewBridge.charTable;
                int key = WebViewBridge.xorKey;
                char[] newArr;

                // Branch order matters: the byte path wins whenever useBytesFlag is set,
                // regardless of useCharsFlag.
                if (WebViewBridge.useBytesFlag) {
                    newArr = new char[DecodeState2.length = keyBytes.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        newArr[DecodeState2.index] = (char) (table[keyBytes[DecodeState2.length - 1 - DecodeState2.index] + seed] - key);
                        DecodeState2.index++;
                    }
                    return new String(newArr);

                } else if (WebViewBridge.useCharsFlag) {
                    newArr = new char[DecodeState2.length = keyChars.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        newArr[DecodeState2.index] = (char) (table[keyChars[DecodeState2.length - 1 - DecodeState2.index] - seed] - key);
                        DecodeState2.index++;
                    }
                    return new String(newArr);

                } else {
                    newArr = new char[DecodeState2.length = data.length];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        newArr[DecodeState2.index] = (char) (table[data[DecodeState2.length - 1 - DecodeState2.index] - seed] - key);
                        DecodeState2.index++;
                    }
                    result = new String(newArr);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string with the hash seed; the first four decoded characters are the key.
     */
    private static String decodeText(String text, int offset) {
        char[] array = text != null ? text.toCharArray() : null;
        // MapDecoder.position and offset are shared statics, so decoding is serialized on
        // MapDecoder.lock.
        synchronized (MapDecoder.lock) {
            char[] decodedArray = MapDecoder.decode(hashSeed, array, offset);
            MapDecoder.position = 4;
            // The first four decoded characters act as a key. Each later character at position p
            // is XORed with key[p % 4] and with (p - 4) * hashSeed cut to 16 bits. For example, p
            // = 5 uses key[1] and one times hashSeed.
            while (MapDecoder.position < decodedArray.length) {
                MapDecoder.offset = MapDecoder.position - 4;
                decodedArray[MapDecoder.position] = (char) (decodedArray[MapDecoder.position]
                        ^ decodedArray[MapDecoder.position % 4] ^ (MapDecoder.offset * hashSeed));
                MapDecoder.position++;
            }
            // The four key characters are dropped from the result; an array shorter than four
            // makes the String constructor throw.
            return new String(decodedArray, 4, decodedArray.length - 4);
        }
    }

    /**
     * Returns the extra arguments followed by the initial ones.
     */
    private static List<Object> buildArgs(List<Object> initialArgs, Object... extraArgs) {
        // Extras come first; a null initial list adds nothing, so extras {a} with null initial
        // give [a].
        List<Object> list = new ArrayList<>(Arrays.asList(extraArgs));
        if (initialArgs != null) {
            int i = invocationCounter + 39;
            stateCounter = i % 128;
            list.addAll(initialArgs);
        }
        int i = stateCounter + 91;
        invocationCounter = i % 128;
        if (i % 2 == 0) {
            ((WebViewBridge) null).hashCode();
        }
        return list;
    }

    /**
     * Rethrows a throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
