/*
 * Runs each call in the calls property on the activity in turn and prints what it caused: new log
 * lines, a new toast, a new alert dialog and the visibility of every banner layout. Before each
 * call it records the log size and the latest toast and dialog, so the report shows only what that
 * call added.
 */
package com.jalmerio.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Plays Unity's part: each call of -Dcalls ("name arg;name") is made on UnityPlayer.currentActivity (see README). */
@RunWith(RobolectricTestRunner.class)
public class SocialExample {
    @Test
    public void play() throws Exception {
        Robolectric.setupActivity(MainSocialActivity.class);
        Activity activity = UnityPlayer.currentActivity;
        // An unset property yields one empty call, and getMethod("") then throws
        // NoSuchMethodException.
        for (String call : System.getProperty("calls", "").split(";")) {
            // The limit of 2 keeps spaces inside the argument, so "callShowToast Hello there"
            // passes "Hello there".
            String[] words = call.trim().split(" ", 2);
            int logs = ShadowLog.getLogs().size();
            Toast toast = ShadowToast.getLatestToast();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (words.length == 1) {
                // getMethod finds public methods only, inherited ones included.
                activity.getClass().getMethod(words[0]).invoke(activity);
            } else if (words[1].matches("-?\\d+")) {
                activity.getClass().getMethod(words[0], int.class).invoke(activity, Integer.parseInt(words[1]));
            } else {
                activity.getClass().getMethod(words[0], String.class).invoke(activity, words[1]);
            }
            // Runs work posted to the main thread so its effects show up in this call's report.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("> " + call.trim());
            for (ShadowLog.LogItem item : ShadowLog.getLogs().subList(logs, ShadowLog.getLogs().size())) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
            // Compared by identity, so a new toast with the same text still gets printed.
            if (ShadowToast.getLatestToast() != toast) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
                ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
                System.out.println("  dialog: " + shown.getTitle() + " / " + shown.getMessage());
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            for (int i = 0; i < content.getChildCount(); i++) {
                // Each content child must be a ViewGroup whose first child names the banner type,
                // or this cast throws.
                ViewGroup layout = (ViewGroup) content.getChildAt(i);
                System.out.println("  " + layout.getChildAt(0).getClass().getSimpleName() + " layout: "
                        + (layout.getVisibility() == View.VISIBLE ? "visible" : "gone"));
            }
        }
    }
}
