/*
 * Tests UMP, the consent module, inside a real FCMMainActivityOverride activity under Robolectric.
 * Every listener callback is appended to one shared list as text, and next() drains that list in
 * arrival order, so each test checks both which callbacks came and their sequence. When a consent
 * form is shown, the test answers it by clicking a button on the latest platform AlertDialog. The
 * three cases are: the module initialised as required, the module left uninitialised, and a device
 * with no active network.
 */
package com.renvolix.ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.gallador.fcmmessaging.FCMMainActivityOverride;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UMPTest {

    /**
     * Both listeners write here. An entry left over after the expected ones means an extra,
     * unexpected callback arrived.
     */
    private final List<String> calls = new ArrayList<>();

    private Activity activity;

    /**
     * Load callbacks carry no prefix and present callbacks start with "present", so a test can
     * tell which call produced an entry.
     */
    private final UMP.LoadListener loadListener = new UMP.LoadListener() {
        @Override public void OnFailed(String error) { calls.add("failed"); }
        @Override public void OnSuccess(String purposes) { calls.add("success " + purposes); }
        @Override public void OnNeedUpdate() { calls.add("need update"); }
    };

    private final UMP.PresentListener presentListener = new UMP.PresentListener() {
        @Override public void OnFailed(String error) { calls.add("present failed"); }
        @Override public void OnSuccess(String purposes) { calls.add("present success " + purposes); }
    };

    @Before
    public void startGame() {
        // setup() takes the activity through create, start and resume before UMP is handed it.
        activity = Robolectric.buildActivity(FCMMainActivityOverride.class).setup().get();
    }

    private String next() {
        // Idling the main looper first runs any callbacks UMP has posted there. Without it, next()
        // could report nothing even though an answer is already pending.
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no callback has arrived yet. The tests rely on this while a form is still
        // waiting for an answer.
        return calls.isEmpty() ? null : calls.remove(0);
    }

    private void answerTheForm(int button) {
        // ShadowAlertDialog records the most recently shown AlertDialog. reset() clears that
        // record, so a later getLatestDialog() does not return this already answered form.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowAlertDialog.reset();
    }

    @Test
    public void consentRequiredInTheEeaIsAskedForAndTheAnswerGivesThePurposes() {
        UMP ump = new UMP();
        // After this call the first load answers "need update" rather than success.
        ump.initModule(true, "test-device");

        ump.loadConsent(activity, loadListener);
        assertEquals("need update", next());

        ump.presentScreen(false, activity, presentListener);
        // The present listener stays silent until the form is answered.
        assertNull(next());
        answerTheForm(DialogInterface.BUTTON_POSITIVE);
        assertEquals("present success 1111111111", next());

        // A second load now succeeds with the purposes from the positive answer, so that answer is
        // kept for later loads.
        ump.loadConsent(activity, loadListener);
        assertEquals("success 1111111111", next());
    }

    @Test
    public void withoutRequirementTheFormShowsOnlyWhenForced() {
        UMP ump = new UMP();
        // Without initModule, the load succeeds at once with an empty purposes string.
        ump.loadConsent(activity, loadListener);
        assertEquals("success ", next());

        ump.presentScreen(false, activity, presentListener);
        // Unforced, presentScreen shows no dialog and gives no callback.
        assertNull(next());
        assertNull(ShadowAlertDialog.getLatestDialog());

        // Forcing shows the form anyway. A negative answer yields ten zeros, where a positive
        // answer yielded ten ones.
        ump.presentScreen(true, activity, presentListener);
        assertNull(next());
        answerTheForm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("present success 0000000000", next());
    }

    @Test
    public void withoutNetworkTheUpdateFails() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to UMP.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UMP ump = new UMP();

        ump.loadConsent(activity, loadListener);
        assertEquals("failed", next());
        ump.presentScreen(true, activity, presentListener);
        // Even a forced present fails here. The assertTrue below checks that no further callback
        // followed.
        assertEquals("present failed", next());
        assertTrue(calls.isEmpty());
    }
}
