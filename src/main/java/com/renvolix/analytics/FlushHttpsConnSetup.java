package com.renvolix.analytics;

import androidx.work.Data;

import java.net.ProtocolException;

import javax.net.ssl.HttpsURLConnection;

/**
 * Prepares the HTTPS connections that the flush workers upload through.
 */
public class FlushHttpsConnSetup {

    private static final String EncodedHeader = "X-Content-Encoded";

    /**
     * A POST with output enabled, connect and read time-outs from the seconds, the body length and
     * the user agent from the work's input data.
     */
    public static HttpsURLConnection DefaultPOST(HttpsURLConnection conn, float timeoutSeconds, Data input, int length) throws ProtocolException {
        int timeoutMillis = (int) (timeoutSeconds * 1000);

        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setConnectTimeout(timeoutMillis);
        conn.setReadTimeout(timeoutMillis);
        conn.setFixedLengthStreamingMode(length);
        conn.setRequestProperty("User-Agent", input.getString(AnalyticsBridge.UserAgentKey));
        return conn;
    }

    /**
     * encoded is "true" or "false".
     */
    public static void SetEncoded(HttpsURLConnection conn, String encoded) {
        conn.setRequestProperty(EncodedHeader, encoded);
    }
}
