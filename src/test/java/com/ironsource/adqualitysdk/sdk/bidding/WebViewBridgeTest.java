/*
 * Drives the WebViewBridge factories with recording targets and then fires real Android callbacks:
 * media player events, touches, clicks, broadcasts, runnables and event-bus posts. Most listeners
 * call their target with the listener itself, an event object, the source and then the extra
 * arguments. Many attach methods take an optional trailing true; with it, a target's exception
 * escapes to whoever fired the callback, and without it the exception does not escape.
 * Immediate-or-not flags choose between running on the calling thread and running on another
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {

    /**
     * Shared across every Rec, so the sequence numbers of two different targets show which one was
     * called first.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** A target as the command engine hands it in: records each call, may throw. */
    private static final class Rec implements CallTarget {
        /**
         * Synchronized because dispatcher threads add calls while the test thread reads them.
         */
        final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());
        /**
         * Released on the first call, so tests can wait for targets that run on another thread.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        final Object value;
        volatile Thread thread;
        volatile int seq;
        volatile Object callback, context;

        Rec(Object value) { this.value = value; }

        @Override
        public Result invoke(CommandCallback cb, CallContext ctx, List<Object> args) {
            callback = cb;
            context = ctx;
            thread = Thread.currentThread();
            seq = SEQ.incrementAndGet();
            calls.add(args);
            latch.countDown();
            // A Rec built with a RuntimeException throws it on every call instead of returning a
            // result.
            if (value instanceof RuntimeException) throw (RuntimeException) value;
            return new Result(value);
        }

        List<Object> last() { return calls.get(calls.size() - 1); }
    }

    private interface Create {
        /**
         * Fits each bridge create method, so checkPlayer can be reused for all four player
         * listeners.
         */
        Object make(CallContext ctx, List<Object> list, CommandCallback cb);
    }

    private final CommandCallback cb = new CommandCallback() {};
    private final CallContext ctx = new CallContext() {
        public CommandCallback getScope() { return cb; }
        public String getTag() { return "tag"; }
        public String getName() { return "name"; }
    };
    private final WebViewBridge bridge = new WebViewBridge();
    private final Context app = RuntimeEnvironment.getApplication();

    private static List<Object> list(Object... items) { return new ArrayList<>(Arrays.asList(items)); }

    /**
     * Calls the target, then checks the argument order and the callback and context it received.
     * It then shows that a throwing target's exception reaches the caller only when attached with
     * true; when the flag is left out, the target is still called. middle holds the callback
     * values expected between the player and the extras.
     */
    private void checkPlayer(Create create, Function<List<Object>, Object> attach, Consumer<MediaPlayer> fire,
                             Class<?> event, Object... middle) {
        MediaPlayer player = new MediaPlayer();
        AtomicInteger completions = new AtomicInteger();
        // only an unhandled error (the error target's true lost) calls this one
        player.setOnCompletionListener(p -> completions.incrementAndGet());
        Rec rec = new Rec(true);
        // The second list holds the extra arguments, which the target receives after all the event
        // arguments.
        Object listener = create.make(ctx, list(rec, list("x")), cb);
        attach.apply(list(player, listener, true));
        fire.accept(player);
        assertEquals(1, rec.calls.size());
        assertSame(cb, rec.callback);
        assertSame(ctx, rec.context);
        // The event object is taken from the call itself, since only its type can be checked.
        List<Object> expected = list(listener, rec.last().get(1), player);
        expected.addAll(Arrays.asList(middle));
        expected.add("x");
        assertEquals(expected, rec.last());
        assertTrue(event.isInstance(rec.last().get(1)));
        assertEquals(0, completions.get());

        RuntimeException boom = new IllegalStateException();
        Rec thrower = new Rec(boom);
        Object throwing = create.make(ctx, list(thrower), cb);
        attach.apply(list(player, throwing, true));
        // Attached with true, the target's own exception comes out of the player callback.
        assertSame(boom, assertThrows(RuntimeException.class, () -> fire.accept(player)));
        attach.apply(list(player, throwing));
        // Attached without the flag, firing does not throw, yet the target runs a second time.
        fire.accept(player);
        assertEquals(2, thrower.calls.size());
    }

    @Test
    public void mediaPlayerListenersCallTheTargetAndWrappedOnesKeepItsThrowFromThePlayer() {
        // The pairings follow the code rather than the names. For example, the listener set by
        // attachErrorListener is the one the player's prepared callback fires, and it produces a
        // PlaybackEvent.
        checkPlayer(bridge::createErrorListener, bridge::attachErrorListener,
                p -> shadowOf(p).invokePreparedListener(), PlaybackEvent.class);
        checkPlayer(bridge::createCompletionCallback, bridge::attachPreparedListener,
                p -> shadowOf(p).invokeCompletionListener(), CompletionEvent.class);
        checkPlayer(bridge::createFrameListener, bridge::attachCompletionListener,
                p -> shadowOf(p).invokeErrorListener(1, 2), ErrorEvent.class, 1, 2);
        // The info callback's 3 and 4 are not passed on, so nothing is expected between the player
        // and "x".
        checkPlayer(bridge::createInfoListener, bridge::attachInfoListener,
                p -> shadowOf(p).invokeInfoListener(3, 4), InfoEvent.class);
    }

    @Test
    public void touchesAndClicksCallTheTargetAndWrappedOnesKeepItsThrowFromTheView() {
        View view = new View(app);
        View other = new View(app);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        Rec touch = new Rec(true);
        Object touchListener = bridge.createTouchCallback(ctx, list(touch, list("t")), cb);
        bridge.attachTouchListener(list(view, touchListener, true));
        // The dispatch reports the touch as handled because the target returned true.
        assertTrue(view.dispatchTouchEvent(down));
        assertEquals(list(touchListener, touch.last().get(1), view, down, "t"), touch.last());
        assertTrue(touch.last().get(1) instanceof TouchEvent);
        // A listener built from view makes touches on other reach the same target, with other as
        // the view argument.
        other.setOnTouchListener(WebViewBridge.createTouchListener(list(view)));
        assertTrue(other.dispatchTouchEvent(down));
        assertSame(other, touch.last().get(2));
        Rec thrower = new Rec(new IllegalStateException());
        // Attached without the flag, the throwing target's exception does not escape dispatch, and
        // the touch is reported as not handled.
        bridge.attachTouchListener(list(view, bridge.createTouchCallback(ctx, list(thrower), cb)));
        assertFalse(view.dispatchTouchEvent(down)); // before a click listener makes the view clickable

        Rec click = new Rec(null);
        Object viewListener = bridge.createViewCallback(ctx, list(click, list("c")), cb);
        bridge.attachViewListener(list(view, viewListener, true));
        // The click target returns null, and the click still reaches it with the listener, a
        // ViewEvent, the view and "c".
        view.performClick();
        assertEquals(list(viewListener, click.last().get(1), view, "c"), click.last());
        assertTrue(click.last().get(1) instanceof ViewEvent);
        other.setOnClickListener(WebViewBridge.createClickListener(list(view)));
        other.performClick();
        assertSame(other, click.last().get(2));
        bridge.attachViewListener(list(view, bridge.createViewCallback(ctx, list(thrower), cb)));
        view.performClick();
        // One call came from the touch and one from this click, and neither threw out of the view.
        assertEquals(2, thrower.calls.size());
    }

    @Test
    public void receiversTargetCallbacksAndPairTasksRunAtOnceOrOnTheDispatcher() throws Exception {
        Thread main = Thread.currentThread();
        for (boolean immediate : new boolean[]{true, false}) {
            String action = "job13." + immediate;
            Rec onReceive = new Rec(null);
            Object receiver = bridge.createReceiver(ctx, list(onReceive, list("r"), immediate), cb);
            // Not exported and sent with this package set, so only this app's receiver gets the
            // broadcast. Idling the main looper delivers it.
            app.registerReceiver((BroadcastReceiver) receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();

            Rec single = new Rec(null);
            Runnable callback = (Runnable) bridge.createTargetCallback(ctx, list(single, list("s"), immediate), cb);
            callback.run();

            Rec first = new Rec(null);
            Rec second = new Rec(null);
            // A pair task runs both targets with the same arguments, and the sequence numbers show
            // that the first target runs before the second.
            Runnable pair = (Runnable) bridge.createPairTask(ctx, list(first, second, list("p"), immediate), cb);
            pair.run();

            for (Rec rec : Arrays.asList(onReceive, single, first, second)) {
                if (immediate) {
                    assertEquals(1, rec.calls.size());
                    assertSame(main, rec.thread);
                } else {
                    assertTrue(rec.latch.await(5, TimeUnit.SECONDS));
                    assertNotSame(main, rec.thread);
                }
                assertSame(cb, rec.callback);
                assertSame(ctx, rec.context);
            }
            // The receiver's target gets the receiver, then an unchecked value, then the intent
            // and the extra "r".
            List<Object> got = onReceive.last();
            assertSame(receiver, got.get(0));
            assertEquals(action, ((Intent) got.get(2)).getAction());
            assertEquals("r", got.get(3));
            assertEquals(list(callback, "s"), single.last());
            assertEquals(list(pair, "p"), first.last());
            assertEquals(list(pair, "p"), second.last());
            assertTrue(first.seq < second.seq);
        }
    }

    @Test
    public void busProxyResultBooleanClientsAndHandlers() {
        Rec rec = new Rec(null);
        // The callback registers on the EventBus singleton and receives each posted object between
        // itself and its extras. After unregistering, no further posts reach it.
        EventMessage message = bridge.createEventCallback(ctx, list(rec, list("e")), cb);
        WebViewBridge.registerListener(list(message));
        EventBus.getInstance().post("hello");
        assertEquals(list(message, "hello", "e"), rec.last());
        WebViewBridge.unregisterListener(list(message));
        EventBus.getInstance().post("again");
        assertEquals(1, rec.calls.size());

        Function<Object, Object> instance = x -> "got " + x;
        @SuppressWarnings("unchecked")
        Function<Object, Object> proxy = (Function<Object, Object>) bridge.createProxy(ctx, list(Function.class, instance));
        assertTrue(Proxy.isProxyClass(proxy.getClass()));
        assertEquals("got a", proxy.apply("a"));
        assertTrue(proxy.equals(proxy));

        Object wrapped = new Object();
        BidTask task = () -> wrapped;
        // Unwraps a BidTask's value, and a null argument gives null.
        assertSame(wrapped, WebViewBridge.getResultValue(list(task)));
        assertNull(WebViewBridge.getResultValue(list((Object) null)));

        // Non-zero numbers of either sign and the string "true" count as true. Zero, null, false,
        // other strings and other objects count as false.
        for (Object v : new Object[]{true, 2, -0.5, "true"}) assertTrue("" + v, WebViewBridge.evaluateBoolean(list(v)));
        for (Object v : new Object[]{null, false, 0, 0.0, "yes", new Object()}) assertFalse("" + v, WebViewBridge.evaluateBoolean(list(v)));

        WebView webView = new WebView(app);
        assertNotNull(WebViewBridge.createWebViewClient(list(webView)));
        assertNotNull(WebViewBridge.createChromeClient(list(webView)));
        // createViewHandler's name is a hidden string; the package's own factory gives a handler
        JsBridgeHandler handler = JsBridgeHandler.create(webView, "bridge", false);
        // Running the handler adds it to the WebView under its name, and closing it removes that
        // interface again.
        WebViewBridge.runHandler(list(handler));
        assertSame(handler, shadowOf(webView).getJavascriptInterface("bridge"));
        WebViewBridge.closeHandler(list(handler));
        assertNull(shadowOf(webView).getJavascriptInterface("bridge"));
    }
}
