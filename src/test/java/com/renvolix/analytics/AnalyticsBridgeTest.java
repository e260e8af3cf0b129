/*
 * Tests AnalyticsBridge's two WorkManager jobs against a local HTTPS server started on a free
 * port. One job uploads log files from a folder once the game has closed; the other posts batches
 * that the game hands over while it is running. setUp gives the server a throwaway certificate and
 * makes HttpsURLConnection trust it. It then marks Robolectric's network as validated, starts
 * WorkManager through the androidx startup provider, and launches the game activity. Each POST is
 * recorded as text and answered from a queue of statuses. Tests move the looper's fake clock
 * forward and poll the work's state with await.
 */
package com.renvolix.analytics;

import static androidx.work.WorkInfo.State.ENQUEUED;
import static androidx.work.WorkInfo.State.SUCCEEDED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.gallador.fcmmessaging.FCMMainActivityOverride;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystem;

// Robolectric instruments no androidx class by default; instrumented, WorkManager reads the test's clock.
@Config(instrumentedPackages = "androidx.work")
@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    /**
     * These are the unique work names the bridge enqueues under. tearDown cancels both so that no
     * work outlives its test.
     */
    private static final String CLOSED = "SyboAnalyticsWorker_AppClosed", RUNNING = "SyboAnalyticsWorker_AppRunning";
    /**
     * OCTETS is the expected start of a file upload's record: the content type, then the user
     * agent "agent". The encoded flag and the body follow it.
     */
    private static final String OCTETS = "application/octet-stream|agent|", ONE = "{\"n\":1}", TWO = "{\"n\":2}";
    /**
     * Static, so keytool runs only once per JVM and every test's server reuses the same context.
     */
    private static SSLContext tls;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Queue<Integer> answers = new ConcurrentLinkedQueue<>(); // per POST; 200 once empty, -1 drops the connection
    private final List<String> posts = new CopyOnWriteArrayList<>();      // "type|agent|encoded|body"
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpsServer server;
    private SSLSocketFactory savedFactory;
    private ActivityController<FCMMainActivityOverride> game;
    private String url;

    @Before
    public void setUp() throws Exception {
        // Created lazily on the first setUp.
        if (tls == null) tls = throwAwayTls();
        // Port 0 lets the system choose a free port. It is read back when building url.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", ex -> {
            // A header the request lacks becomes "null" through string concatenation. That is why
            // JSON posts are expected as "application/json|agent|null|…".
            String h = ex.getRequestHeaders().getFirst("Content-Type") + "|" + ex.getRequestHeaders().getFirst("User-Agent") + "|";
            posts.add(h + ex.getRequestHeaders().getFirst("X-Content-Encoded") + "|" + new String(ex.getRequestBody().readAllBytes()));
            Integer status = answers.poll();
            // Throwing before any response is sent closes the connection without a status. The
            // running-app retry test expects this to reach the game as status 0 with an error.
            if (status != null && status < 0) throw new IllegalStateException("connection dropped by the test");
            // A length of -1 means the response has no body. close() ends the exchange.
            ex.sendResponseHeaders(status == null ? 200 : status, -1);
            ex.close();
        });
        server.start();
        url = "https://127.0.0.1:" + server.getAddress().getPort() + "/events";
        // The default SSL socket factory is static and process-wide, so the old one is saved here
        // and restored in tearDown.
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The new factory trusts only the throwaway certificate, which lets connections to the
        // local server pass the TLS handshake.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        // WorkManager's CONNECTED constraint wants a validated network from API 26; Robolectric's default one is not.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // Robolectric 4.18 creates no manifest provider itself: start the declared one as a phone's process does. It
        // finds WorkManagerInitializer in the manifest and initialises WorkManager once (AppInitializer remembers it).
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The game starts only after WorkManager has been initialised.
        game = Robolectric.buildActivity(FCMMainActivityOverride.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        // The running-app worker is stopped before both unique works are cancelled. Waiting on
        // getResult() makes sure each cancellation has finished before the next test begins.
        AnalyticsBridge.StopWorkerForAppRunning();
        WorkManager.getInstance(app).cancelUniqueWork(CLOSED).getResult().get();
        WorkManager.getInstance(app).cancelUniqueWork(RUNNING).getResult().get();
        // Some tests destroy the game themselves; this skips those.
        if (!game.get().isDestroyed()) game.pause().stop().destroy();
        HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
        server.stop(0);
    }

    @Test
    public void closedAppWorkWaitsTenMinutesAndForTheGameToCloseThenPostsEachFileOnce() throws Exception {
        // c0 sits under enc/ and the buffer sits two folders deep. The later assertions show that
        // both are found and that c0 is posted with X-Content-Encoded true.
        File c0 = file("enc/Sybo_Analytics_Chunk_0.log", "c0"), c1 = file("Sybo_Analytics_Chunk_1.log", "c1");
        // Passing 2 below leaves Chunk_2 unposted and on disk.
        File buffer = file("a/b/Sybo_Analytics_Buffer.log", "buf"), beyond = file("Sybo_Analytics_Chunk_2.log", "c2");
        AnalyticsBridge.SetupWorkerForAppClosed(url, "old", tmp.getRoot().getPath(), 2, 5f, false);
        // The second setup replaces the first: only the user agent "agent" shows up in the posts.
        AnalyticsBridge.SetupWorkerForAppClosed(url, "agent", tmp.getRoot().getPath(), 2, 5f, false);

        WorkInfo work = await(CLOSED, w -> w.getState() == ENQUEUED);
        assertEquals(NetworkType.CONNECTED, work.getConstraints().getRequiredNetworkType());
        // The first run is due exactly ten minutes after enqueueing, measured on the shadow clock.
        assertEquals(10 * 60_000, work.getNextScheduleTimeMillis() - ShadowSystem.currentTimeMillis());
        advance(10 * 60_000);
        // The run takes place but posts nothing while the game is open. The work returns to
        // ENQUEUED with one attempt counted.
        await(CLOSED, w -> w.getState() == ENQUEUED && w.getRunAttemptCount() == 1);
        assertEquals(List.of(), posts);

        game.pause().stop().destroy();
        // 10 s is the first retry delay, the same as run 1's delay in the non-200 test.
        advance(10_000);
        await(CLOSED, w -> w.getState() == SUCCEEDED);
        // Chunks go first in index order, then the buffer.
        assertEquals(List.of(OCTETS + "true|c0", OCTETS + "false|c1", OCTETS + "false|buf"), posts);
        // Each posted file is deleted, while Chunk_2 is kept.
        assertEquals(List.of(false, false, false, true), List.of(c0.exists(), c1.exists(), buffer.exists(), beyond.exists()));
    }

    @Test
    public void closedAppNon200KeepsTheFileAndStopsTheRunUntilAnExponentialRetry() throws Exception {
        file("Sybo_Analytics_Chunk_0.log", "c0");
        file("Sybo_Analytics_Chunk_1.log", "c1");
        file("Sybo_Analytics_Buffer.log", "buf");
        // Trace: run 1 gets 500 on c0. Run 2 gets 200 on c0, then 201 on c1, and 201 counts as a
        // failure. Run 3 gets 200 on c1, then 503 on buf. Run 4 finds the queue empty and gets 200
        // on buf, which gives the bodies c0, c0, c1, c1, buf, buf.
        answers.addAll(List.of(500, 200, 201, 200, 503));
        AnalyticsBridge.SetupWorkerForAppClosed(url, "agent", tmp.getRoot().getPath(), 2, 5f, false);
        await(CLOSED, w -> w.getState() == ENQUEUED);
        game.pause().stop().destroy();

        for (int run = 1; run <= 3; run++) {
            // Run 1 comes after the ten-minute delay. Runs 2 and 3 come after 10 s and 20 s, the
            // delays scheduled by the previous failure.
            advance(run == 1 ? 10 * 60_000 : 10_000 << (run - 2));
            // A copy made effectively final so the lambda can capture it.
            int attempts = run;
            WorkInfo work = await(CLOSED, w -> w.getState() == ENQUEUED && w.getRunAttemptCount() == attempts);
            // The backoff doubles after each failed run: 10 s after run 1, 20 s after run 2, 40 s
            // after run 3.
            assertEquals(10_000L << (run - 1), work.getNextScheduleTimeMillis() - ShadowSystem.currentTimeMillis());
        }
        advance(40_000);
        await(CLOSED, w -> w.getState() == SUCCEEDED);
        assertEquals(List.of("c0", "c0", "c1", "c1", "buf", "buf"), bodies());
        // Every file has been posted with a 200 and deleted, leaving the folder empty.
        assertEquals(0, tmp.getRoot().list().length);
    }

    @Test
    public void appRunningWorkPostsEachBatchUntilTheGameHasNoMoreData() throws Exception {
        // With false, the game never stops the worker itself.
        Batches game = new Batches(false);
        AnalyticsBridge.SetupWorkerForAppRunning(url, "agent", game, 5f, false);

        await(RUNNING, w -> w.getState() == SUCCEEDED);
        // Batches are sent as JSON without the X-Content-Encoded header, in the order the game
        // supplies them.
        assertEquals(List.of("application/json|agent|null|" + ONE, "application/json|agent|null|" + TWO), posts);
        // Each send is framed by a start call and a completion call; a 200 arrives with an empty
        // error. The work ends once HasData reports false.
        assertEquals(List.of("started", "200 ", "started", "200 "), game.calls);
        assertFalse(AnalyticsBridge.InFlush);
        // After the run the bridge clears its in-flush flag and drops the callback.
        assertNull(AnalyticsBridge.FlushCallback);
    }

    @Test
    public void appRunningWorkRetriesWhenTheGameAsksAndEndsOnceStopped() throws Exception {
        Batches game = new Batches(true);
        // Only the first POST is dropped; later ones get 200.
        answers.add(-1);
        AnalyticsBridge.SetupWorkerForAppRunning(url, "agent", game, 5f, false);

        await(RUNNING, w -> w.getState() == ENQUEUED && w.getRunAttemptCount() == 1);
        // The dropped connection reaches the game as status 0 with an error. Batches returns true,
        // so the work is requeued with one attempt counted.
        assertEquals(List.of("started", "0 error"), game.calls);
        advance(10_000);
        // The retry gets 200, and Batches then stops the worker. The work ends SUCCEEDED even
        // though TWO was never sent.
        await(RUNNING, w -> w.getState() == SUCCEEDED);
        assertEquals(List.of("started", "0 error", "started", "200 "), game.calls);
        assertEquals(List.of(ONE, ONE), bodies());
    }

    /** The game's side: two batches, each dropped on a 200; anything else asks for a retry; may stop after a 200. */
    private static final class Batches implements AnalyticsBridge.FlushWhileRunningCallback {
        /**
         * GetData peeks and only a 200 polls, so a retried send carries the same batch again.
         */
        final Queue<String> data = new ConcurrentLinkedQueue<>(List.of(ONE, TWO));
        final List<String> calls = new CopyOnWriteArrayList<>();
        final boolean stopAfterSend;

        Batches(boolean stopAfterSend) { this.stopAfterSend = stopAfterSend; }
        public byte[] GetData() { return data.peek().getBytes(); }
        public String GetDataMd5() { return "md5"; }
        public boolean HasData() { return !data.isEmpty(); }
        public void OnDataSendStarted() { calls.add("started"); }

        public boolean OnDataSendComplete(int status, String error) {
            // The error text is reduced to "" or "error" so that assertions do not depend on the
            // exception's wording.
            calls.add(status + " " + (error == null || error.isEmpty() ? "" : "error"));
            // Returning true asks the bridge to retry; false means the batch was delivered.
            if (status != 200) return true;
            data.poll();
            if (stopAfterSend) AnalyticsBridge.StopWorkerForAppRunning();
            return false;
        }
    }

    private File file(String path, String text) throws Exception {
        File f = new File(tmp.getRoot(), path);
        // Creates parent folders so nested paths such as a/b/ can be written.
        f.getParentFile().mkdirs();
        return Files.write(f.toPath(), text.getBytes()).toFile();
    }

    private List<String> bodies() {
        List<String> bodies = new ArrayList<>();
        // Keeps only what follows the last "|", dropping the header fields.
        for (String p : posts) bodies.add(p.substring(p.lastIndexOf('|') + 1));
        return bodies;
    }

    private static void advance(long millis) {
        // idleFor moves the looper's fake clock forward. Because androidx.work is instrumented,
        // WorkManager schedules against this clock, so delayed work becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (WorkManager hands results over there) until the unique work matches, 5 s at most. */
    private WorkInfo await(String name, Predicate<WorkInfo> done) throws Exception {
        // The deadline uses real time because the work itself runs on WorkManager's background
        // threads. Sleeping gives those threads time to progress.
        long deadline = System.nanoTime() + 5_000_000_000L;
        WorkInfo last = null;
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            // The newest entry is the one checked.
            last = infos.isEmpty() ? null : infos.get(infos.size() - 1);
            if (last != null && done.test(last)) return last;
            Thread.sleep(10);
        }
        // The message shows the last state seen and every post, to help diagnose a timeout. fail
        // throws, so the return after it never runs.
        fail(name + " is " + last + "; posts " + posts);
        return null;
    }

    /** A key pair and self-signed certificate for 127.0.0.1 that only this test trusts. */
    private static SSLContext throwAwayTls() throws Exception {
        File store = File.createTempFile("analytics-tls", ".p12");
        // createTempFile leaves an empty file. Deleting it makes keytool create a new keystore
        // there, instead of trying to load the empty file as one.
        store.delete();
        store.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "t",
                "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret").redirectErrorStream(true).start();
        // Draining the merged output keeps keytool from blocking on a full pipe before waitFor
        // returns.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12"), trusted = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) { keys.load(in, "secret".toCharArray()); }
        // The trust store starts empty and holds just the generated certificate, without its
        // private key.
        trusted.load(null, null);
        trusted.setCertificateEntry("t", keys.getCertificate("t"));
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, "secret".toCharArray());
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        // A null SecureRandom makes the context use the default source.
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        return context;
    }
}
