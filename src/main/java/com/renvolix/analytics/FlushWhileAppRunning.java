/*
 * Sends analytics data supplied by the running app, pulling batches through
 * AnalyticsBridge.FlushCallback in a loop until InFlush is cleared or the callback reports no
 * data. Each batch is POSTed as JSON over HTTPS. OnDataSendComplete then decides, from the status
 * code and error text, whether the whole job returns retry. AnalyticsBridge sets the callback and
 * flag before queuing this worker, and StopWorkerForAppRunning clears them.
 */
package com.renvolix.analytics;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class FlushWhileAppRunning extends Worker {

    private static final String TAG                                     = "FlushWhileAppRunning";
    private static final float   ConnectionTimeoutInSeconds             = 15.0f;

    public FlushWhileAppRunning(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        if(inputData == null) {
            Log.w(TAG, "Null InputData. Trigger retry");
            return Result.retry();
        }
        float connectionTimeout = inputData.getFloat(AnalyticsBridge.ConnectionTimeoutDataKey, ConnectionTimeoutInSeconds);
        boolean debug           = inputData.getBoolean(AnalyticsBridge.DebugEnabledDataKey, false);

        while (true) {
            // Checked at the top of each pass, so StopWorkerForAppRunning ends the loop with
            // success.
            if (AnalyticsBridge.InFlush == false) {
                LogDebug(debug, "Stopping work because not in flush");
                return Result.success();
            }

            if (AnalyticsBridge.FlushCallback.HasData() == false) {
                LogDebug(debug, "Stopping work analytics has no data");
                // Clears the shared callback and flag, so a later flush needs another
                // SetupWorkerForAppRunning call.
                AnalyticsBridge.StopWorkerForAppRunning();
                return Result.success();
            }

            boolean     retryWork;
            byte[]      data    = AnalyticsBridge.FlushCallback.GetData();
            String      md5     = AnalyticsBridge.FlushCallback.GetDataMd5();

            // A batch with null data or hash is not sent, and the loop asks the callback again.
            if(data == null || md5 == null) {
                LogDebug(debug, "data or md5 is null. Not sending to server");
                continue;
            }

            retryWork = SendDataToServer(data, md5, connectionTimeout, debug);
            // Retry ends this run and WorkManager reruns the job after its backoff; otherwise the
            // loop fetches the next batch.
            if(retryWork) {
                return Result.retry();
            }
        }
    }    void    LogDebug(boolean debug, String message) {
        if(debug)
            Log.d(TAG,  message);
    }
    boolean SendDataToServer(byte[] data, String md5, float connectionTimeoutInSeconds, boolean debug) {
        String      endpoint    = getInputData().getString(AnalyticsBridge.UrlDataKey);
        Uri         serverUri   = Uri.parse(endpoint);

        // Stays false unless the callback, still active after the request, returns true.
        boolean     retryWork      = false;
        String      errorMessage   = "";
        // Stays 0 when the connection or write throws, so the callback can tell a network failure
        // from an HTTP status.
        int         statusCode     = 0;
        LogDebug(debug, "Sending data: " + data.length + " with hash " + md5 + " to URL " + serverUri.toString() );
        // The started and completion callbacks fire only while InFlush is set, since
        // StopWorkerForAppRunning clears FlushCallback along with it.
        if(AnalyticsBridge.InFlush == true) {
            AnalyticsBridge.FlushCallback.OnDataSendStarted();
        }
        HttpsURLConnection conn = null;
        try {
            URL                         finalUrl = new URL(serverUri.toString());
            conn = (HttpsURLConnection) finalUrl.openConnection();

            FlushHttpsConnSetup.DefaultPOST(conn, connectionTimeoutInSeconds, getInputData(), data.length).setRequestProperty("Content-Type", "application/json");

            try (OutputStream os = conn.getOutputStream()) {
                os.write(data);
                os.flush();
            }


            statusCode = conn.getResponseCode();
            LogDebug(debug, "Send data complete with statusCode " + statusCode);

        }
        catch (Exception e) {
            errorMessage = e.getMessage();
            Log.e(TAG, "Exception while trying to send to server" + errorMessage);
        }
        finally {
            if(conn != null)
                conn.disconnect();
        }
        // Every status, including non-200, goes to the callback; this worker does not judge the
        // response itself.
        if(AnalyticsBridge.InFlush == true) {
            retryWork = AnalyticsBridge.FlushCallback.OnDataSendComplete(statusCode, errorMessage);
        }
        return retryWork;
    }
}
