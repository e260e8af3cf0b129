package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the commands' tasks on one background thread, at once or as timers. A null task is ignored.
 */
final class Dispatcher {

    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Each timer's started task, its pending run, and the time it had left when it was paused (-1
     * when not paused). A later command's equal task only finds the timer.
     */
    private static final Map<BaseTask, Timer> timers = new HashMap<>();

    private static final class Timer {
        BaseTask task;
        ScheduledFuture<?> future;
        long remaining = -1;
    }

    static void post(BaseTask task) {
        if (task != null) {
            executor.execute(task::execute);
        }
    }

    static synchronized void start(BaseTask task, long delay) {
        if (task == null) {
            return;
        }
        Timer timer = timers.get(task);
        if (timer == null) {
            timer = new Timer();
            timers.put(task, timer);
        } else {
            timer.future.cancel(false);
        }
        timer.task = task;
        timer.remaining = -1;
        timer.future = executor.schedule(task::execute, delay, TimeUnit.MILLISECONDS);
    }

    static synchronized void stop(BaseTask task) {
        Timer timer = timers.get(task);
        if (timer != null) {
            timer.future.cancel(false);
            timer.remaining = -1;
        }
    }

    static synchronized void pause(BaseTask task) {
        Timer timer = timers.get(task);
        if (timer != null && !timer.future.isDone()) {
            timer.remaining = Math.max(0, timer.future.getDelay(TimeUnit.MILLISECONDS));
            timer.future.cancel(false);
        }
    }

    static synchronized void resume(BaseTask task) {
        Timer timer = timers.get(task);
        if (timer != null && timer.remaining >= 0) {
            start(timer.task, timer.remaining);
        }
    }

    static synchronized void update(BaseTask task, long delay) {
        Timer timer = timers.get(task);
        if (timer != null) {
            start(timer.task, delay);
        }
    }

    static synchronized void clear(BaseTask task) {
        Timer timer = timers.remove(task);
        if (timer != null) {
            timer.future.cancel(false);
        }
    }
}
