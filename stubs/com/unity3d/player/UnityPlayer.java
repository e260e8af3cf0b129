// Stand-in for the Unity engine's player (the engine is not rebuilt): only the static activity
// that the plug-ins read to tell whether the game runs.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
