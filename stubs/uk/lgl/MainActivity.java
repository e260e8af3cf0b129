// Stand-in for a separate add-on program that the launcher activity starts: it only logs the call.
package uk.lgl;

import android.content.Context;
import android.util.Log;

public class MainActivity {
    public static void Start(Context context) {
        Log.i("MainActivity", "Start called");
    }
}
