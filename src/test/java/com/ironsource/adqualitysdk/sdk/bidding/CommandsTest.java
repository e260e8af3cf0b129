/*
 * Each test hands a command its arguments as one List, with a CallContext in front, in the same
 * order the engine uses. Targets are CallTarget lambdas that record what they receive, either into
 * a list or into a blocking queue. The timer tests wait on that queue with time limits, and a poll
 * that returns null counts as proof that nothing ran.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.fyber.FairBid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import jp.maio.sdk.android.MaioAds;
import net.pubnative.lite.sdk.HyBid;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The list, timer and error report commands and the network descriptions, called as the command
 * engine calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandsTest {

    /**
     * Builds a minimal context whose tag and name are both the given string and whose scope is
     * null. The tag is what targets record and what the error reporter logs under.
     */
    private static CallContext context(String tag) {
        return new CallContext() {
            @Override public CommandCallback getScope() { return null; }
            @Override public String getTag() { return tag; }
            @Override public String getName() { return tag; }
        };
    }

    private final CallContext engine = context("engine");

    /**
     * Uses a thread-safe queue because timer targets run on another thread while the test thread
     * polls with time-outs.
     */
    private final BlockingQueue<String> runs = new LinkedBlockingQueue<>();

    private final CallTarget timer = (callback, context, args) -> {
        // Records the argument list and the running thread's name, for example "[arg] on
        // <thread>", so that tests can check both what was passed and where it ran.
        runs.add(args + " on " + Thread.currentThread().getName());
        return null;
    };

    @Test
    public void listCommandsCallTheTargetForEachItemWithTheExtraArgs() {
        List<String> seen = new ArrayList<>();
        CallContext own = context("own");
        CallTarget times = (callback, context, args) -> {
            // Records the context tag with the args and returns the item times the first extra
            // argument, so the tag shows which context the list command passed on.
            seen.add(context.getTag() + args);
            return new CallTarget.Result((Integer) args.get(0) * (Integer) args.get(1));
        };
        List<Object> items = Arrays.asList(1, 2, 3);
        ListFunctions lists = new ListFunctions();

        // The arguments are the items, the target, then the extras. Items 1, 2, 3 times 10 give
        // 10, 20, 30, and the target sees the engine context.
        assertEquals(Arrays.asList(10, 20, 30), lists.map(engine, Arrays.asList(items, times, 10)));
        // A CallContext placed right after the target replaces the engine's context for each call,
        // as the "own" entries show. The extra 2 gives 2, 4, 6.
        assertEquals(Arrays.asList(2, 4, 6), lists.map(engine, Arrays.asList(items, times, own, 2)));
        assertEquals(Arrays.asList("engine[1, 10]", "engine[2, 10]", "engine[3, 10]", "own[1, 2]", "own[2, 2]", "own[3, 2]"), seen);

        // Returns the item mod 2: 1 and 3 give 1 and are kept, while 2 gives 0 and is dropped.
        CallTarget odd = (callback, context, args) -> new CallTarget.Result((Integer) args.get(0) % 2);
        assertEquals(Arrays.asList(1, 3), lists.filter(engine, Arrays.asList(items, odd)));
        // Adding an own context and an unused extra argument does not change which items pass.
        assertEquals(Arrays.asList(1, 3), lists.filter(engine, Arrays.asList(items, odd, own, "extra")));

        seen.clear();
        // forEach returns null but still calls the target once per item.
        assertNull(lists.forEach(engine, Arrays.asList(items, times, 1)));
        assertEquals(3, seen.size());
    }

    @Test
    public void aTimerRunsItsTargetOnceAfterTheDelayOnTheDispatchersThread() throws InterruptedException {
        TimerCommands timers = new TimerCommands();
        // Starts a 100 ms timer with one extra argument. The target receives only the extras, as
        // "[arg]" shows.
        timers.startTimer(engine, Arrays.asList(timer, 100, "arg"), null);
        String run = runs.poll(5, TimeUnit.SECONDS);
        // The run must come from a thread whose name does not end in " main". The second, empty
        // poll shows that the timer fired once and did not repeat.
        assertTrue(run, run.startsWith("[arg] on ") && !run.endsWith(" main"));
        assertNull(runs.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void timersStopPauseResumeUpdateAndClear() throws InterruptedException {
        TimerCommands timers = new TimerCommands();
        timers.startTimer(engine, Arrays.asList(timer, 200), null);
        // Stopping within the 200 ms delay means nothing arrives during the 500 ms wait.
        timers.stopTimer(engine, Arrays.asList(timer), null);
        assertNull(runs.poll(500, TimeUnit.MILLISECONDS));

        // A resumed or updated timer runs the started task, not the later call's.
        timers.startTimer(engine, Arrays.asList(timer, 200, "p"), null);
        // Pausing within the delay keeps the timer from firing for as long as it stays paused.
        timers.pauseTimer(engine, Arrays.asList(timer), null);
        assertNull(runs.poll(500, TimeUnit.MILLISECONDS));
        timers.resumeTimer(engine, Arrays.asList(timer, 999, "x"), null);
        assertTrue(runs.poll(5, TimeUnit.SECONDS).startsWith("[p] on "));

        timers.startTimer(engine, Arrays.asList(timer, 60_000, "u"), null);
        // Updating the delay to 50 ms replaces the one-minute wait, so the run arrives well inside
        // the 5 s poll.
        timers.updateTimer(engine, Arrays.asList(timer, 50), null);
        assertTrue(runs.poll(5, TimeUnit.SECONDS).startsWith("[u] on "));

        timers.startTimer(engine, Arrays.asList(timer, 200), null);
        timers.pauseTimer(engine, Arrays.asList(timer), null);
        // Clearing a paused timer drops it, so the later resume has nothing to run.
        timers.clearTimer(engine, Arrays.asList(timer), null);
        timers.resumeTimer(engine, Arrays.asList(timer), null);
        assertNull(runs.poll(500, TimeUnit.MILLISECONDS));

        BaseTask built = timers.buildTimerTask(engine, Arrays.asList(timer, 50), null);
        // Passing an existing BaseTask to buildTimerTask returns that same object instead of
        // wrapping it again.
        assertSame(built, timers.buildTimerTask(engine, Arrays.asList(built), null));
        timers.startTimer(engine, Arrays.asList(built, 50), null);
        // Starting the prebuilt task with a 50 ms delay runs its target once, and the target
        // receives [50].
        assertTrue(runs.poll(5, TimeUnit.SECONDS).startsWith("[50] on "));
    }

    @Test
    public void anErrorReportGoesToTheLogWithItsNameExtraAndUploadFlag() throws Exception {
        RuntimeException boom = new RuntimeException("boom");
        // The log names each error by the context tag followed by the hex hash code of the
        // message. The expected text is derived here in the same way.
        String derived = "reporter" + Integer.toHexString("ad failed".hashCode());

        // The arguments are the message and the throwable, then an optional JSONObject extra and
        // an optional upload flag. Omitted ones are logged as null and false.
        ReportErrorFunction.reportError(context("reporter"), Arrays.asList("ad failed", boom, new JSONObject("{\"slot\":1}"), true));
        ReportErrorFunction.reportError(context("reporter"), Arrays.asList("ad failed", boom, true));
        ReportErrorFunction.reportError(context("reporter"), Arrays.asList("ad failed", boom));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("reporter");
        assertEquals(3, logs.size());
        assertEquals("error ad failed (" + derived + "), extra {\"slot\":1}, upload true", logs.get(0).msg);
        assertEquals("error ad failed (" + derived + "), extra null, upload true", logs.get(1).msg);
        assertEquals("error ad failed (" + derived + "), extra null, upload false", logs.get(2).msg);
        // The throwable is attached to the log entry itself, not written into the message text.
        assertSame(boom, logs.get(2).throwable);
    }

    @Test
    public void networkDescriptionsNameTheirSdkClass() {
        // Each network description returns the SDK's class object, identical to the one referenced
        // here.
        assertSame(Chartboost.class, new ChartboostInfo().getSdkClass());
        assertSame(FairBid.class, new FairBidInfo().getSdkClass());
        assertSame(HyBid.class, new HyBidInfo().getSdkClass());
        assertSame(MaioAds.class, new MaioInfo().getSdkClass());

        ChartboostInfo chartboost = new ChartboostInfo();
        // Chartboost's name, its version and the first part of its name pair all come back as
        // empty strings.
        assertEquals("", chartboost.getSdkName());
        assertEquals("", chartboost.getSdkVersion());
        assertEquals("", chartboost.getNamePair().first);
        assertTrue(chartboost.getDescriptor() instanceof ChartboostDescriptor);
    }
}
