// Stand-in for Facebook's FacebookSdk (Facebook, a sign-in and sharing service, is not rebuilt here).
package com.facebook;

import android.content.Context;
import android.util.Log;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
        Log.i("FacebookSdk", "sdkInitialize");
    }
}
