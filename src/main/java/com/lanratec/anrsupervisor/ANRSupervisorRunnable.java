/*
 * Runs on its own thread. Each round posts a new callback to the looper's handler, waits on it for
 * up to timeCheckSeconds, then sleeps checkIntervalSeconds. When the wait ends without the
 * callback being called, it builds a stack report of the looper thread, stores it in Report and
 * passes it to the callback that ANRSupervisor holds. stop and resume only flip a flag that the
 * loop reads between waits.
 */
package com.lanratec.anrsupervisor;

import android.os.Handler;
import android.os.Looper;

/**
 * The check loop: posts a callback to the supervised looper and reports the looper thread's stack
 * when the callback is not called within the check time. A hang is reported once; the loop waits
 * for it to end before checking again.
 */
public class ANRSupervisorRunnable implements Runnable
{
    public String Report;

    private final Handler handler;
    private final Thread looperThread;
    private volatile int checkIntervalSeconds;
    private volatile int timeCheckSeconds;
    private volatile boolean stopRequested;
    /**
     * Starts true, so isStopped reads true before run begins; run sets it to false on entry and
     * back to true in its finally block.
     */
    private volatile boolean stopped = true;

    public ANRSupervisorRunnable(Looper looper, int checkIntervalSeconds, int timeCheckSeconds)
    {
        this.handler = new Handler(looper);
        this.looperThread = looper.getThread();
        this.checkIntervalSeconds = checkIntervalSeconds;
        this.timeCheckSeconds = timeCheckSeconds;
    }

    public void setCheckIntervalSeconds(int value)
    {
        this.checkIntervalSeconds = value;
    }

    public void setTimeCheckSeconds(int value)
    {
        this.timeCheckSeconds = value;
    }

    public void resume()
    {
        // Only clears the flag; it does not restart a run that has already returned.
        this.stopRequested = false;
    }

    public void stop()
    {
        // Takes effect at the next check of the flag, after any pending wait or sleep runs out.
        this.stopRequested = true;
    }

    public boolean isStopped()
    {
        return this.stopped;
    }

    @Override
    public void run()
    {
        this.stopped = false;
        ANRSupervisor.Log("ANRSupervisorRunnable::run - Started");
        try
        {
            while (!this.stopRequested)
            {
                ANRSupervisorCallback callback = new ANRSupervisorCallback();
                // wait needs the callback's monitor, so the post and the wait both happen inside
                // this block.
                synchronized (callback)
                {
                    this.handler.post(callback);
                    // For example, timeCheckSeconds 5 gives a 5000 ms wait, and the long multiply
                    // keeps large values from overflowing int; a value of 0 makes wait block until
                    // notified.
                    callback.wait(this.timeCheckSeconds * 1000L);

                    // The looper has not reached the callback in time, so its thread is treated as
                    // hung.
                    if (!callback.isCalled())
                    {
                        String report = buildReport();
                        synchronized (this)
                        {
                            // Written under this object's lock, so a reader that synchronizes on
                            // the runnable sees a complete report.
                            this.Report = report;
                        }
                        ANRSupervisor.Log("ANRSupervisorRunnable::run - ANR detected\n" + report);
                        ANRDetectedCallback anrDetectedCallback = ANRSupervisor.CallbackInstance();
                        if (anrDetectedCallback != null)
                        {
                            // Runs on the supervisor thread while the callback's monitor is still
                            // held.
                            anrDetectedCallback.onANRDetected(report);
                        }
                        // Keeps waiting on the same callback until the looper runs it or stop is
                        // requested, so one hang gives one report.
                        while (!callback.isCalled() && !this.stopRequested)
                        {
                            callback.wait(this.timeCheckSeconds * 1000L);
                        }
                    }
                }
                // Skips the interval sleep when stopping, so run returns without a further delay.
                if (!this.stopRequested)
                {
                    Thread.sleep(this.checkIntervalSeconds * 1000L);
                }
            }
        }
        catch (InterruptedException e)
        {
            // An interrupt during a wait or sleep ends the loop at once.
            ANRSupervisor.Log("ANRSupervisorRunnable::run - Interrupted");
        }
        finally
        {
            this.stopped = true;
            ANRSupervisor.Log("ANRSupervisorRunnable::run - Stopped");
        }
    }

    private String buildReport()
    {
        // For example, a looper thread named main gives the first line ANR detected: main thread
        // is blocked, followed by one tab-indented at line per frame of a snapshot taken from this
        // thread.
        StringBuilder report = new StringBuilder("ANR detected: ").append(this.looperThread.getName()).append(" thread is blocked\n");
        for (StackTraceElement element : this.looperThread.getStackTrace())
        {
            report.append("\tat ").append(element).append('\n');
        }
        return report.toString();
    }
}
