// Stand-in for StartApp's StartAppSDK (StartApp, an ad service, is not rebuilt here).
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
