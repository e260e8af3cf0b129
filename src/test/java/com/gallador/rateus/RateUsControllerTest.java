/*
 * Checks that the rate-us controller first starts an activity for the store app's own URI scheme.
 * Once Robolectric starts only intents that some registered activity resolves, it expects the
 * store's web page instead.
 */
package com.gallador.rateus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.gallador.fcmmessaging.FCMMainActivityOverride;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RateUsControllerTest {

    /**
     * Registers a fake browser activity that resolves ACTION_VIEW for exactly this URL, so that
     * the web fallback has a target once activity checks are on.
     */
    private static void addBrowserFor(Activity activity, String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void opensTheStoreAppOrElseTheStoresWebPage() {
        Activity activity = Robolectric.buildActivity(FCMMainActivityOverride.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        RateUsController controller = new RateUsController(activity);

        controller.openGpStorePage("com.example.game");
        // With activity checks off, Robolectric starts any intent, so the market URI the
        // controller builds from the package name is what gets started.
        assertEquals("market://details?id=com.example.game", shadow.getNextStartedActivity().getDataString());
        controller.openAmazonStorePage("com.example.game");
        assertEquals("amzn://apps/android?p=com.example.game", shadow.getNextStartedActivity().getDataString());

        // From here, starting an intent that no registered activity resolves fails. The market and
        // amzn URIs have no resolver, and the assertions below expect the web URLs registered for
        // the browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        addBrowserFor(activity, "https://play.google.com/store/apps/details?id=com.example.game");
        addBrowserFor(activity, "http://www.amazon.com/gp/mas/dl/android?p=com.example.game");
        controller.openGpStorePage("com.example.game");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.game", shadow.getNextStartedActivity().getDataString());
        controller.openAmazonStorePage("com.example.game");
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.example.game", shadow.getNextStartedActivity().getDataString());
    }
}
