/*
 * Keeps one process-wide supervisor that watches the main looper by running an
 * ANRSupervisorRunnable on a single background thread, and exposes static controls over it. init
 * must come first: it stores the detection callback, then builds the instance on its first call
 * only. start, stop and generateANROnMainThreadTEST read Instance with no null check, so they need
 * init to have run. The runnable's Report field is shared between that runnable and getReport, and
 * both sides guard it with the runnable's own monitor. generateANROnMainThreadTEST blocks the main
 * thread on a monitor that is never released.
 */
package com.lanratec.anrsupervisor;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ANRSupervisor
{
    /**
     * Set once by create and never cleared afterwards; the two setters and getReport skip their
     * work while it is null.
     */
    public static ANRSupervisor Instance;
    public final ANRSupervisorRunnable SupervisorRunnable;

    /**
     * The executor has a single worker thread, so repeated submissions of the runnable run one
     * after another, never in parallel.
     */
    private ExecutorService executor;

    /**
     * Replaced on every init call, even after the instance already exists.
     */
    private static ANRDetectedCallback anrDetectedCallback;
    private static String tag = "[ANRSupervisorPlugin]";

    public ANRSupervisor(Looper mainLooper, int checkIntervalSeconds, int timeCheckSeconds)
    {
        Log("ANRSupervisor::Constructor");
        this.executor = Executors.newSingleThreadExecutor();
        this.SupervisorRunnable = new ANRSupervisorRunnable(mainLooper,checkIntervalSeconds,timeCheckSeconds);
    }

    public static ANRDetectedCallback CallbackInstance()
    {
        return anrDetectedCallback;
    }

    public static void Log(Object objMessage)
    {
        Log.v(tag, objMessage.toString());
    }

    /**
     * Only the first call builds the instance, so intervals passed to later init calls are
     * ignored; the setters change them at runtime instead.
     */
    private static void create(int checkIntervalSeconds, int timeCheckSeconds)
    {
        if (ANRSupervisor.Instance == null)
        {
            ANRSupervisor.Log("ANRSupervisor::Create - Creating Main Thread Supervisor");
            ANRSupervisor.Instance = new ANRSupervisor(Looper.getMainLooper(),checkIntervalSeconds,timeCheckSeconds);
        }
    }

    /**
     * A background thread takes Instance's monitor and never gives it up; one second later a
     * main-looper callback tries to take the same monitor, which leaves the main thread blocked
     * for good.
     */
    public static synchronized void generateANROnMainThreadTEST()
    {
        Log("ANRSupervisor::generateANROnMainThreadTEST - Creating mutext locked infinite thread");

        Runnable bgRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                // The loop below never ends and an interrupt is only printed, so this lock stays
                // held for the life of the thread.
                synchronized (Instance)
                {
                    while (true)
                    {
                        Log("ANRSupervisor::generateANROnMainThreadTEST - Sleeping for 60 seconds");
                        try
                        {
                            Thread.sleep(60000);
                        }
                        catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };

        new Thread(bgRunnable).start();

        Log("ANRSupervisor::generateANROnMainThreadTEST - Running a callback on the main thread that tries to lock the mutex (but can't)");

        // The 1000 ms delay lets the background thread take the lock before the main thread asks
        // for it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Log("ANRSupervisor::generateANROnMainThreadTEST - Trying to lock the mutex");
                synchronized (Instance)
                {
                    Log("ANRSupervisor::generateANROnMainThreadTEST - This shouldn't happen");
                    // This line is reached only if the monitor was acquired, which the endless
                    // holder above prevents.
                    throw new IllegalStateException();
                }
            }
        }, 1000);

        Log("ANRSupervisor::generateANROnMainThreadTEST - End of generateANROnMainThreadTEST");
    }

    public static String getReport()
    {
        if (Instance != null && Instance.SupervisorRunnable != null && Instance.SupervisorRunnable.Report != null)
        {
            // The report is cleared on read, so each one is returned once and later calls return
            // null until a new report is set. Read and clear hold the runnable's lock, under which
            // the runnable stores a new report, so none is cleared unread.
            synchronized (Instance.SupervisorRunnable)
            {
                String report = Instance.SupervisorRunnable.Report;
                Instance.SupervisorRunnable.Report = null;
                return report;
            }
        }
        return null;
    }

    public static void init(ANRDetectedCallback anrDetectedCallback, int checkIntervalSeconds, int timeCheckSeconds)
    {
        ANRSupervisor.setupListener(anrDetectedCallback);
        ANRSupervisor.create(checkIntervalSeconds, timeCheckSeconds);
    }

    public static void setCheckIntervalSeconds(int value)
    {
        if(Instance != null)
        {
            Instance.SupervisorRunnable.setCheckIntervalSeconds(value);
        }
    }

    public static void setTimeCheckSeconds(int value)
    {
        if(Instance != null)
        {
            Instance.SupervisorRunnable.setTimeCheckSeconds(value);
        }
    }

    private  static synchronized void setupListener(ANRDetectedCallback anrDetectedCallback)
    {
        Log("ANRSupervisor::setupListener");

        ANRSupervisor.anrDetectedCallback = anrDetectedCallback;
    }

    public static synchronized void start()
    {
        // Holding the runnable's lock means no other code locking on it, such as getReport, runs
        // between resume and the isStopped check.
        synchronized (Instance.SupervisorRunnable)
        {
            Log("ANRSupervisor::start");

            Instance.SupervisorRunnable.resume();

            // The runnable is queued only when isStopped reports true; otherwise resume alone is
            // applied and no second copy is submitted.
            if (Instance.SupervisorRunnable.isStopped())
            {
                Log("ANRSupervisor::start - Execute Supervisor Runnable");

                Instance.executor.execute(Instance.SupervisorRunnable);
            }
        }
    }

    public static synchronized void stop()
    {
        // Throws NullPointerException if init has not created Instance yet.
        Instance.SupervisorRunnable.stop();
    }
}
