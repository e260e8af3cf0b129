/*
 * Runs the real ANR supervisor loop against Robolectric's main looper, with one-second intervals
 * and a list that collects report strings. Helpers drain the main looper in real time so the
 * supervisor's checks can be answered. The supervisor is static, so every test must leave its loop
 * stopped; the @After method waits for that. The hang test blocks this thread and relies on a
 * second thread to free it once the report appears.
 */
package com.lanratec.anrsupervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ANRSupervisorTest {

    /**
     * Copy-on-write because the supervisor thread adds reports while tests read them.
     */
    private final List<String> reports = new CopyOnWriteArrayList<>();

    /** Lets the main thread answer for the given time, as a responsive game's would. */
    private static void answerFor(long millis) throws InterruptedException {
        // Loops on wall-clock time and drains the main looper every 20 ms, so work posted to the
        // main thread runs promptly.
        long end = System.nanoTime() + millis * 1_000_000;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void startSupervisor() {
        // Each report string goes into the list, and the one-second intervals let check cycles fit
        // in the waits below.
        ANRSupervisor.init(reports::add, 1, 1);
        ANRSupervisor.setCheckIntervalSeconds(1);
        ANRSupervisor.setTimeCheckSeconds(1);
        ANRSupervisor.start();
    }

    @After
    public void stopSupervisor() throws InterruptedException {
        ANRSupervisor.stop();
        // The loop is polled for up to 10 s while the main looper keeps draining, and it must have
        // stopped by then.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!ANRSupervisor.Instance.SupervisorRunnable.isStopped() && System.nanoTime() < end) {
            answerFor(50);
        }
        assertTrue(ANRSupervisor.Instance.SupervisorRunnable.isStopped());
    }

    @Test
    public void aResponsiveMainThreadIsNotReportedAndStartRestartsAStoppedLoop() throws InterruptedException {
        startSupervisor();
        // 2.5 s spans more than one check interval, and none of the checks may report. getReport
        // returns null when no report is waiting.
        answerFor(2500);
        assertTrue(reports.isEmpty());
        assertNull(ANRSupervisor.getReport());

        // Calling the @After method directly stops the loop so the next start can be shown to
        // restart it. The real @After stops it again afterwards.
        stopSupervisor();
        ANRSupervisor.start();
        answerFor(300);
        assertFalse(ANRSupervisor.Instance.SupervisorRunnable.isStopped());
    }

    @Test
    public void theTestHangIsReportedOnceWithTheMainThreadsStack() throws Exception {
        startSupervisor();
        // Takes the thread set before the hang, so the release thread looks only at threads
        // created after it.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ANRSupervisor.generateANROnMainThreadTEST();

        // The test hang holds a lock for ever; once the hang is reported, the lock's holder is
        // ended so that the main thread (this one) goes on, into the hang's closing exception.
        Thread release = new Thread(() -> {
            long end = System.nanoTime() + 10_000_000_000L;
            while (reports.isEmpty() && System.nanoTime() < end) {
                Thread.yield();
            }
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Picks a new thread that is in a timed wait and whose stack contains the hang's
                // runnable, which is the lock holder.
                if (!before.contains(thread) && thread.getState() == Thread.State.TIMED_WAITING
                        && thread.getStackTrace().length > 0 && String.valueOf(List.of(thread.getStackTrace())).contains("ANRSupervisor$1.run")) {
                    thread.stop();
                }
            }
        });
        release.start();
        // Idling runs the hang on this thread, so this call blocks until the holder is ended and
        // then must end in IllegalStateException.
        assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)));
        release.join();

        answerFor(2500);
        // Exactly one report arrives even after 2.5 s of further checks, and it holds the main
        // thread's stack at the hang's frame.
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("ANRSupervisor$2.run"));
        assertEquals(reports.get(0), ANRSupervisor.getReport());
        // getReport hands the stored report out once, and a second call returns null.
        assertNull(ANRSupervisor.getReport());
    }
}
