/*
 * Opens an app's store listing in the Google Play or Amazon store app, falling back to the store's
 * web page when nothing handles the store URI scheme.
 */
package com.gallador.rateus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class RateUsController {

    private Activity activity;

    public RateUsController(Activity activity) {
		this.activity = activity;
	}
	private Intent intentForUrl(String url){
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
		// MULTIPLE_TASK opens it as its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		return intent;
	}
    public void openGpStorePage(String applicationPackage) {
        try {
        	activity.startActivity(intentForUrl("market://details?id=" + applicationPackage));
        } catch (final ActivityNotFoundException anfe) {
        	// This second start is not caught, so ActivityNotFoundException still reaches the
        	// caller when nothing can open the web URL either.
        	activity.startActivity(intentForUrl("https://play.google.com/store/apps/details?id=" + applicationPackage));
        }
    }

    public void openAmazonStorePage(String applicationPackage){
    	try{
    		activity.startActivity(intentForUrl("amzn://apps/android?p=" + applicationPackage ));
    	} catch (final ActivityNotFoundException anfe) {
            activity.startActivity(intentForUrl("http://www.amazon.com/gp/mas/dl/android?p=" + applicationPackage));
        }
    }
}
