/*
 * Checks, under Robolectric, how the activity handles the "lanratec" string extra. Setup stores
 * the extra behind a static getter and writes logs under two tags. Each later new intent then
 * updates the stored value from its own extra.
 */
package com.gallador.fcmmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FCMMainActivityOverrideTest {

    private static Intent launch(String extra) {
        // Builds an explicit intent for the activity that carries the extra under the key the
        // activity reads.
        return new Intent(RuntimeEnvironment.getApplication(), FCMMainActivityOverride.class).putExtra("lanratec", extra);
    }

    @Test
    public void launchRunsTheAddOnHooksAndKeepsTheExtra() {
        Robolectric.buildActivity(FCMMainActivityOverride.class, launch("first")).setup();

        assertEquals("first", FCMMainActivityOverride.getLanraTecIntentExtra());
        // Non-empty logs under these two tags are the only evidence the test takes that the add-on
        // hooks ran during setup.
        assertFalse(ShadowLog.getLogsForTag("MainActivity").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("SavesRestoringPortable").isEmpty());
    }

    @Test
    public void newIntentsReplaceClearOrKeepTheExtra() {
        ActivityController<FCMMainActivityOverride> controller = Robolectric.buildActivity(FCMMainActivityOverride.class, launch("first")).setup();

        controller.newIntent(launch("second"));
        assertEquals("second", FCMMainActivityOverride.getLanraTecIntentExtra());
        // The activity's current intent also switches to the new one, so the extra can be read
        // from either place.
        assertEquals("second", controller.get().getIntent().getStringExtra("lanratec"));

        controller.newIntent(new Intent().putExtra("other", "x"));
        // An intent with other extras but no "lanratec" clears the stored value to an empty
        // string.
        assertEquals("", FCMMainActivityOverride.getLanraTecIntentExtra());

        controller.newIntent(launch("third"));
        controller.newIntent(new Intent());
        // An intent with no extras at all leaves the previous "third" in place, so the two empty
        // cases behave differently.
        assertEquals("third", FCMMainActivityOverride.getLanraTecIntentExtra());
    }
}
