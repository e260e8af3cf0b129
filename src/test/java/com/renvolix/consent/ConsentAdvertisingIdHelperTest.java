/*
 * Tests ConsentAdvertisingIdHelper's two asynchronous id lookups: one through AdvertisingIdClient,
 * the other through Android's secure settings. Each callback is written to a queue as
 * "id|valid|error|thread". result() waits up to 5 s for an entry, checks that the callback did not
 * run on the main thread, and strips the thread name. A failed lookup is asserted to give NO_ID
 * with false and the exception's class name.
 */
package com.renvolix.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentAdvertisingIdHelperTest {

    private static final String NO_ID = "00000000-0000-0000-0000-000000000000";

    private final ConsentAdvertisingIdHelper helper = new ConsentAdvertisingIdHelper();

    /**
     * add() throws if the queue is full. Each test reads every result before it makes the next
     * request, so four slots are plenty.
     */
    private final BlockingQueue<String> results = new ArrayBlockingQueue<>(4);

    private final ConsentAdvertisingIdHelper.AdvertisingIdCallback callback =
            (advId, isValid, errorStr) -> results.add(advId + "|" + isValid + "|" + errorStr + "|" + Thread.currentThread().getName());

    private String result() throws InterruptedException {
        String result = results.poll(5, TimeUnit.SECONDS);
        // Null means nothing arrived within 5 s. Passing the result as the message shows what did
        // arrive if the check fails.
        assertTrue(result, result != null && !result.endsWith("|main"));
        return result.substring(0, result.lastIndexOf('|'));
    }

    @Test
    public void googlesIdComesOnTheHelpersThreadAndAFailureGivesTheZeroId() throws InterruptedException {
        helper.RequestAdvertisingIdentifierAsync(RuntimeEnvironment.getApplication(), callback);
        // The limit -1 keeps the trailing empty field. "id|true|" splits into three parts rather
        // than two, so google[2] exists.
        String[] google = result().split("\\|", -1);
        assertNotEquals(NO_ID, google[0]);
        assertEquals("true", google[1]);
        assertEquals("", google[2]);

        // A null context makes the lookup throw. The helper reports this through the callback
        // instead of letting it escape.
        helper.RequestAdvertisingIdentifierAsync(null, callback);
        assertTrue(result().startsWith(NO_ID + "|false|java.lang.NullPointerException"));
    }

    @Test
    public void amazonsIdComesFromTheSecureSettingsOrTheZeroIdWhenMissing() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        helper.RequestAmazonAdvertisingIdentifierAsync(context, callback);
        // With no limit_ad_tracking entry, Settings.Secure.getInt throws SettingNotFoundException,
        // which produces the failure result.
        assertTrue(result().startsWith(NO_ID + "|false|android.provider.Settings.SettingNotFoundException"));

        ContentResolver resolver = context.getContentResolver();
        // Once tracking is unlimited and an id is stored, the id comes back valid with an empty
        // error.
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 0);
        Settings.Secure.putString(resolver, "advertising_id", "amazon-id");
        helper.RequestAmazonAdvertisingIdentifierAsync(context, callback);
        assertEquals("amazon-id|true|", result());
    }
}
