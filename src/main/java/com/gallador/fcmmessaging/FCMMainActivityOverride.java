/*
 * Records the "lanratec" extra from the intent that creates this Unity activity and from each
 * later intent delivered to it. The latest value is kept in a static field for
 * getLanraTecIntentExtra, and both entry points store it before passing the intent to the parent
 * activity.
 */
package com.gallador.fcmmessaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.savegame.SavesRestoringPortable;

import uk.lgl.MainActivity;

/**
 * Unity activity that stores the "lanratec" extra of each launching or relaunching intent so it can
 * be read later through the static getter.
 */
public class FCMMainActivityOverride extends MessagingUnityPlayerActivity {

    /**
     * Static, so it is shared across activity instances; it starts as "" and the "" default of
     * Bundle.getString keeps it non-null.
     */
    private static String lanraTecIntentExtra = "";

    public static String getLanraTecIntentExtra() {
        return lanraTecIntentExtra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MainActivity.Start(this);
        SavesRestoringPortable.DoSmth(this);
        Log.d("FCMMainActivityOverride", "onCreate Start");

        // Runs before super.onCreate, so the value is already stored when the parent activity
        // starts.
        processIntentExtras(getIntent());
        super.onCreate(savedInstanceState);
        Log.d("FCMMainActivityOverride", "onCreate End");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d("FCMMainActivityOverride", "onNewIntent Start");
        processIntentExtras(intent);

        super.onNewIntent(intent);
        Log.d("FCMMainActivityOverride", "onNewIntent End");
    }

    protected void processIntentExtras(Intent intent) {
        if (null == intent) {
            Log.d("FCMMainActivityOverride", "no intent");
            return;
        }
        Bundle extras = intent.getExtras();
        if (null == extras) {
            Log.d("FCMMainActivityOverride", "no intent extras");
            return;
        }
        // An intent with extras but no "lanratec" resets the value to "", while an intent with no
        // extras keeps the previous value.
        lanraTecIntentExtra = extras.getString("lanratec", "");
        Log.d("FCMMainActivityOverride", "lanraTecIntentExtra=" + lanraTecIntentExtra);
    }

}
