/*
 * Uploads analytics files that remain on disk once the app has stopped. doWork retries while a
 * Unity activity is still set, then gathers chunk and buffer files under the input directory and
 * sends chunks 0 to max_chunks minus one in order, then the buffer file. Each file is POSTed whole
 * over HTTPS as an octet stream, flagged encoded when it sits in an "enc" directory, and deleted
 * only after HTTP 200. The first failed file ends the run with retry, leaving it and any later
 * files for the next attempt.
 */
package com.renvolix.analytics;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

public class FlushWhileAppClosed extends Worker  {

    private static final String TAG                                     = "FlushWhileAppClosed";

    private static final String AnalyticsEventEncryptedDirectoryName    = "enc";
    private static final String AnalyticsChunkFileNamePart              = "Sybo_Analytics_Chunk_";
    private static final String AnalyticsBufferFileName                 = "Sybo_Analytics_Buffer.log";

    private static final float   ConnectionTimeoutInSeconds             = 15.0f;

    public FlushWhileAppClosed(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
    /**
     * Walks subdirectories depth first and keeps regular files whose name contains the chunk name
     * part or equals the buffer name, e.g. "Sybo_Analytics_Chunk_2.log" and
     * "Sybo_Analytics_Buffer.log".
     */
    ArrayList<File> SearchRecursiveFilesInDirectory(File directory, boolean debug) {
        ArrayList<File> foundFiles = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the resulting
        // exception is caught in GetAnalyticsEventFiles, which then returns an empty list.
        File []         children = directory.listFiles();

        for(int i = 0; i < children.length; ++i) {
            if(children[i].isDirectory()) {
                foundFiles.addAll(SearchRecursiveFilesInDirectory(children[i], debug));
            }
            else {
                if(children[i].isFile() == true && (children[i].getName().contains(AnalyticsChunkFileNamePart) || children[i].getName().equals(AnalyticsBufferFileName))) {
                    LogDebug(debug, "Analytics file found: " + children[i].getName());
                    foundFiles.add(children[i]);
                }
            }
        }
        return foundFiles;
    }


    /**
     * Any failure while searching, including a missing directory input, gives an empty list, which
     * doWork treats as nothing to send.
     */
    ArrayList<File> GetAnalyticsEventFiles() {
        try {
            String      analyticsDirectory = getInputData().getString(AnalyticsBridge.EventsDirectoryDataKey);
            boolean     debug = getInputData().getBoolean(AnalyticsBridge.DebugEnabledDataKey, false);

            return SearchRecursiveFilesInDirectory(new File(analyticsDirectory), debug);
        }
        catch (Exception e) {
            Log.e(TAG, "Exception when trying to find files " + e.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * For example, counter 3 gives "Sybo_Analytics_Chunk_3.log".
     */
    String GetChunkFileName(int chunkCounter) {
        return AnalyticsChunkFileNamePart + chunkCounter + ".log";
    }

    /**
     * Returns the first file in list order whose name ends with the given name, or null.
     * "Sybo_Analytics_Chunk_1.log" does not match chunk 11, because the underscore must come right
     * before the number.
     */
    File GetFileEndingWithFromList(String fileName, ArrayList<File> fileList) {
        for(int i = 0; i < fileList.size(); ++i) {
            File currentFile = fileList.get(i);
            if(currentFile.getName().endsWith(fileName)) {
                return currentFile;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Result doWork() {
        // only flush from here once the app is no longer running
        if(UnityPlayer.currentActivity != null) {
            // Retrying hands the job back to WorkManager's backoff, so it runs later and checks
            // again whether the activity is gone.
            return Result.retry();
        }

        Data inputData = getInputData();
        if(inputData == null) {
            Log.w(TAG, "Null InputData. Trigger retry");
            return Result.retry();
        }
        float connectionTimeout = inputData.getFloat(AnalyticsBridge.ConnectionTimeoutDataKey, ConnectionTimeoutInSeconds);
        boolean debug           = inputData.getBoolean(AnalyticsBridge.DebugEnabledDataKey, false);
        ArrayList<File> files   = GetAnalyticsEventFiles();

        if(files.isEmpty()) {
            LogDebug(debug, "no files in cache. stopping work");
            return Result.success();
        }

        // Chunks are numbered from 0, so a value of 3 checks chunks 0, 1 and 2; the default 0
        // skips chunks and sends only the buffer.
        int maxChunk = inputData.getInt(AnalyticsBridge.MaxChunksDataKey, 0);
        for(int i = 0; i < maxChunk; ++i) {
            File currentChunk = GetFileEndingWithFromList(GetChunkFileName(i), files);
            // Missing chunk numbers are skipped rather than treated as failures.
            if(currentChunk != null) {
                LogDebug(debug, "Sending file to server " + currentChunk.getName());
                if(TrySendFileToServer(currentChunk, connectionTimeout, debug) == false) {
                    Log.e(TAG, "Failed sending the file to server. Trigger retry. " + currentChunk.getName());
                    // Files already sent were deleted, so the retry resumes with the failed file.
                    return Result.retry();
                }
            }
        }
        //send buffer
        File    bufferFile = GetFileEndingWithFromList(AnalyticsBufferFileName, files);
        // The buffer file goes last, after every present chunk below max_chunks.
        if(bufferFile != null) {
            if(TrySendFileToServer(bufferFile, connectionTimeout, debug) == false) {
                Log.e(TAG, "Failed sending the file to server. Trigger retry. " + bufferFile.getName());
                return Result.retry();
            }
        }
        return Result.success();
    }

    byte[] TryReadFile(File fileToRead) {
        try {
            // The array is sized from the file length and filled with readFully, so the whole file
            // becomes one request body; any read error gives null.
            byte[] byteArray = new byte[(int) fileToRead.length()];
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(fileToRead));
            try (DataInputStream dataInputStream = new DataInputStream(bufferedInputStream)) {
                dataInputStream.readFully(byteArray);
            }
            return byteArray;
        }
        catch (Exception e) {
            Log.e(TAG, "Could not read file at path:" + fileToRead.getAbsolutePath());
        }
        return null;
    }
    boolean IsContentEncoded(File fileToCheck) {
        // True only when the immediate parent directory is named "enc", e.g.
        // ".../enc/Sybo_Analytics_Chunk_0.log".
        return fileToCheck.getParentFile().getName().equals(AnalyticsEventEncryptedDirectoryName);
    }

    void    LogDebug(boolean debug, String message) {
        if(debug)
            Log.d(TAG,  message);
    }

    boolean TrySendFileToServer(File fileToSend, float connectionTimeoutInSeconds, boolean debug) {
        String      endpoint    = getInputData().getString(AnalyticsBridge.UrlDataKey);
        Uri         serverUri   = Uri.parse(endpoint);

        String      fileName    = fileToSend.getName();
        boolean     result      = false;

        HttpsURLConnection conn = null;

        LogDebug(debug, "Sending file: " + fileName + " to URL " + serverUri.toString() );
        try {
            byte[] chunkByteArray = TryReadFile(fileToSend);
            if(chunkByteArray == null)
                return false;

            URL                         finalUrl = new URL(serverUri.toString());
            conn = (HttpsURLConnection) finalUrl.openConnection();
            FlushHttpsConnSetup.DefaultPOST(conn, connectionTimeoutInSeconds, getInputData(), chunkByteArray.length).setRequestProperty("Content-Type", "application/octet-stream");

            // The encoded flag follows the file's directory: "true" for files directly under
            // "enc", "false" otherwise.
            if(IsContentEncoded(fileToSend)) {
                FlushHttpsConnSetup.SetEncoded(conn, "true");
            }
            else {
                FlushHttpsConnSetup.SetEncoded(conn, "false");
            }

            try (OutputStream os = conn.getOutputStream()) {
                os.write(chunkByteArray);
                os.flush();
            }

            LogDebug(debug, "Send file: " + fileName + " complete with statusCode " + conn.getResponseCode());

            // Only HTTP 200 counts; any other status, such as 204, leaves the file in place and
            // returns false.
            if(conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                Log.e(TAG, "Failed sending to server with response code:" + conn.getResponseCode());
            }
            else {
                // The result is the delete outcome, so a file that was sent but not deleted still
                // makes the run retry.
                result = fileToSend.delete();
            }
        }
        catch (Exception e) {
            Log.e(TAG, "Exception while trying to send to server" + e.getMessage());
        }
        finally {
            // The finally block runs on every path; conn is still null when the file could not be
            // read.
            if(conn != null)
                conn.disconnect();
        }
        return result;
    }

}
