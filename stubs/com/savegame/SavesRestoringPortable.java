// Stand-in for a separate add-on program that the launcher activity starts: it only logs the call.
package com.savegame;

import android.content.Context;
import android.util.Log;

public class SavesRestoringPortable {
    public static void DoSmth(Context context) {
        Log.i("SavesRestoringPortable", "DoSmth called");
    }
}
