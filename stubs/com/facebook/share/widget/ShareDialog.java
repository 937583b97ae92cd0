// Stand-in for Facebook's ShareDialog (Facebook, a sign-in and sharing service, is not rebuilt here): it logs the link content it shares.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public ShareDialog(Activity activity) {
    }

    /**
     * Always true here, unlike Facebook's check.
     */
    public static boolean canShow(Class<?> contentType) {
        return true;
    }

    public void show(ShareLinkContent content) {
        Log.i("ShareDialog", "show " + content);
    }
}
