/*
 * Schedules the two analytics upload workers with WorkManager and holds the static state the
 * running-app worker reads. SetupWorkerForAppClosed queues a delayed FlushWhileAppClosed job that
 * uploads chunk files from a directory. SetupWorkerForAppRunning stores a callback and sets
 * InFlush, then queues FlushWhileAppRunning, which pulls data through that callback until
 * StopWorkerForAppRunning clears both. The public key constants name the input-data fields both
 * workers read.
 */
package com.renvolix.analytics;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.unity3d.player.UnityPlayer;

import java.util.concurrent.TimeUnit;

public class AnalyticsBridge {

    private static final String TAG                             = "AnalyticsBridge";
    /**
     * Delay before the app-closed worker first runs, in minutes.
     */
    private static final int    WorkInitialDelayInMinutes       = 10;
    private static final String WorkRequestTagAppClosed         = "SyboAnalyticsWorker_AppClosed";
    private static final String WorkRequestTagAppRunning        = "SyboAnalyticsWorker_AppRunning";

    public static final String  ConnectionTimeoutDataKey        = "timeout";
    public static final String  UrlDataKey                      = "url";
    public static final String  DebugEnabledDataKey             = "debug";
    public static final String  EventsDirectoryDataKey          = "analytics_directory";
    public static final String  MaxChunksDataKey                = "max_chunks";
    public static final String  UserAgentKey                    = "useragent";

    /**
     * Read by FlushWhileAppRunning on each loop pass and before each callback use; false ends that
     * worker's run with success.
     */
    public static boolean       InFlush            	= false;
    public static FlushWhileRunningCallback FlushCallback   = null;

    /**
     * Supplies the data the running-app worker sends; a true return from OnDataSendComplete makes
     * that worker return retry.
     */
    public interface FlushWhileRunningCallback {
        public byte[] GetData();
        public String GetDataMd5();
        public boolean HasData();

        public void OnDataSendStarted();
        public boolean OnDataSendComplete(int statusCode, String errorMessage);
    }

    public static void SetupWorkerForAppClosed(String url, String useragent, String analyticsDirectory, int maxChunks, float connectionTimeoutInSecond, boolean debug) {
        // Needs a live Unity activity; a null UnityPlayer.currentActivity throws here, and the
        // same holds for the running-app setup.
        Context         context         = UnityPlayer.currentActivity.getApplication();
        WorkManager     workManager     = WorkManager.getInstance(context);

        Constraints     constraints     = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data            workDataInput   = new Data.Builder()
                .putString(UrlDataKey, url)
                .putString(EventsDirectoryDataKey, analyticsDirectory)
                .putInt(MaxChunksDataKey, maxChunks)
                .putFloat(ConnectionTimeoutDataKey, connectionTimeoutInSecond)
                .putBoolean(DebugEnabledDataKey, debug)
                .putString(UserAgentKey, useragent)
                .build();

        // The job requires a network connection, waits 10 minutes, and on retry backs off
        // exponentially from 10 seconds, roughly 10, 20, then 40 seconds.
        OneTimeWorkRequest  workRequest = new OneTimeWorkRequest.Builder(FlushWhileAppClosed.class)
                .setConstraints(constraints)
                .setInputData(workDataInput)
                .setInitialDelay(WorkInitialDelayInMinutes, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .build();

        // REPLACE means calling this again cancels any pending app-closed job and starts a new
        // 10-minute delay with the new inputs.
        workManager.enqueueUniqueWork(WorkRequestTagAppClosed, ExistingWorkPolicy.REPLACE, workRequest);
    }


    public static void SetupWorkerForAppRunning(String url, String useragent, FlushWhileRunningCallback callback, float connectionTimeoutInSecond, boolean debug) {
        Context         context         = UnityPlayer.currentActivity.getApplication();
        WorkManager     workManager     = WorkManager.getInstance(context);

        Constraints     constraints     = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // No directory or chunk count is passed here, since this worker takes its data from the
        // callback.
        Data            workDataInput   = new Data.Builder()
                .putString(UrlDataKey, url)
                .putBoolean(DebugEnabledDataKey, debug)
                .putFloat(ConnectionTimeoutDataKey, connectionTimeoutInSecond)
                .putString(UserAgentKey, useragent)
                .build();

        OneTimeWorkRequest    workRequest   = new OneTimeWorkRequest.Builder(FlushWhileAppRunning.class)
                .setConstraints(constraints)
                .setInputData(workDataInput)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .build();

        // Set before enqueueing because the worker stops at once when InFlush is false, and it
        // calls FlushCallback without a null check.
        FlushCallback   = callback;
        InFlush         = true;
        // REPLACE cancels any existing running-app job before this one is queued.
        workManager.enqueueUniqueWork(WorkRequestTagAppRunning, ExistingWorkPolicy.REPLACE, workRequest);
    }

    /**
     * Clearing InFlush makes the worker's loop return success on its next check.
     */
    public static void StopWorkerForAppRunning() {
        InFlush = false;
        FlushCallback = null;
    }

    /**
     * Takes the ISO 3166 alpha-3 country of the configuration's locale: the single locale before
     * Android N, the first in the locale list after it. For example, a locale for Germany gives
     * "DEU". Any exception, such as a locale with no three-letter code, yields "".
     */
    public static String GetCountryISO3CodeUpper() {
        String  countryIso3 = "";
        try {
            Context context = UnityPlayer.currentActivity.getApplicationContext();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                countryIso3  = context.getResources().getConfiguration().locale.getISO3Country().toUpperCase();
            }
            else {
                countryIso3  = context.getResources().getConfiguration().getLocales().get(0).getISO3Country().toUpperCase();
            }
        }
        catch (Exception e) {
            Log.e("AnalyticsBridge", "Exception while trying to determine if user is SEA region." + e.getMessage());
            countryIso3 = "";
        }

        return (countryIso3 == null) ? "" : countryIso3;
    }

}
