// Stand-in for the Unity messaging plug-in's activity (not served by any registry): a player
// activity that keeps the newest intent.
package com.google.firebase;

import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

public class MessagingUnityPlayerActivity extends UnityPlayerActivity {
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
