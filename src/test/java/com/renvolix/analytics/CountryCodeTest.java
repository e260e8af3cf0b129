/*
 * Checks AnalyticsBridge.GetCountryISO3CodeUpper under a Danish, Denmark locale qualifier. While
 * the game activity is alive, it gives the first locale's upper-case three-letter country code,
 * "DNK". Once the activity is destroyed, it gives an empty string.
 */
package com.renvolix.analytics;

import static org.junit.Assert.assertEquals;

import com.gallador.fcmmessaging.FCMMainActivityOverride;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    @Config(qualifiers = "da-rDK")
    public void givesTheFirstLocalesAlpha3CodeOrNothingWithoutTheGame() {
        ActivityController<FCMMainActivityOverride> game = Robolectric.buildActivity(FCMMainActivityOverride.class).setup();
        assertEquals("DNK", AnalyticsBridge.GetCountryISO3CodeUpper());

        game.destroy();
        assertEquals("", AnalyticsBridge.GetCountryISO3CodeUpper());
    }
}
