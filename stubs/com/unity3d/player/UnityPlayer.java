// Stand-in for Unity's UnityPlayer (the Unity engine is not served here): it holds the current
// activity and logs each message sent to a GameObject of the C# side.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
