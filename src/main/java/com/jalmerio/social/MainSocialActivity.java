/*
 * Hosts the Unity player and connects it to ad and social helpers. onCreate initializes the
 * StartApp SDK, then builds the StartApp, AdMob, Vungle and Facebook helpers that the public
 * methods delegate to. The AdMob, StartApp and reward-dialog methods wrap their calls in
 * runOnUiThread on UnityPlayer.currentActivity, so view and SDK work runs on the UI thread. Most
 * lifecycle overrides forward to the StartApp and Vungle helpers. Coin rewards go back to the
 * Unity scene through UnitySendMessage.
 */
package com.jalmerio.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.jalmerio.social.admob.SocialAdmob;
import com.jalmerio.social.facebook.SocialFacebook;
import com.jalmerio.social.startapp.SocialStartApp;
import com.jalmerio.social.tapjoy.SocialTapjoy;
import com.jalmerio.social.vungle.SocialVungle;
import com.startapp.android.publish.StartAppSDK;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vungle.publisher.VunglePub;

public class MainSocialActivity extends UnityPlayerActivity {
    private SocialVungle socialVungle;
    private SocialFacebook socialFacebook;
    private Button btnAdmob;
    private Button btnStartApp;
    private Button btnFaceBook;
    private Button btnVungle;
    private Button btnTapjoy;
    private Button btnHideBanner;
    final VunglePub vunglePub = VunglePub.getInstance();
    private Context context;
    private Activity socialActivity;
    /**
     * Base context shared by every instance. Each onCreate sets it, and callShowToast reads it, so
     * a toast needs onCreate to have run on some instance first.
     */
    public static Context staticContext;
    private SocialStartApp socialStartApp;
    private SocialAdmob socialAdmob;
    private SocialTapjoy socialTapjoy;

    private void initStartApp() {
        // Finds the app id by resource name at runtime. If no string named startapp_app_id exists,
        // getIdentifier returns 0 and getString throws Resources.NotFoundException.
        String startappKey = getString(getResources()
                .getIdentifier("startapp_app_id", "string", getPackageName()));
        StartAppSDK.init(this, startappKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before everything below, because the helpers add views to this activity's content
        // and read UnityPlayer.currentActivity.
        super.onCreate(savedInstanceState);

        // onCreate is already on the UI thread, and there runOnUiThread runs the Runnable at once,
        // so the SDK is initialized before the helpers below are built.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initStartApp();
            }
        });
        socialActivity = UnityPlayer.currentActivity;
        context = getBaseContext();
        staticContext = getBaseContext();

        // SocialStartApp and SocialAdmob each add a hidden banner layout to the activity in their
        // constructors, so they are built here on the UI thread after super.onCreate.
        socialStartApp = new SocialStartApp(UnityPlayer.currentActivity, context);
        socialAdmob = new SocialAdmob(context, socialActivity);
        socialVungle = new SocialVungle(UnityPlayer.currentActivity);
        socialFacebook = new SocialFacebook(context, this);
    }

    public void FBShareScore(int score) {
        socialFacebook.FBShareScore(score);
    }

    public void FBInviteFriend() {
        socialFacebook.FBInviteFriend();
    }

    public void FBShareGame() {
        socialFacebook.FBShareGame();
    }

    public void VungleAds() {
        socialVungle.PlayVungleAdsOption();
    }

    /**
     * Posted to the UI thread because it changes view visibility. A caller on another thread gets
     * control back before the banner actually changes.
     */
    public void AdmobShowBanner() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialAdmob.callShowBanner();
            }
        });
    }

    public void AdmobHideBanner() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialAdmob.hideBanner();
            }
        });
    }

    public void AdmobShowInterestitial() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialAdmob.callShowInterestitial();
            }
        });
    }

    public void StartAppShowAds() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialStartApp.callShowInterestitialStartApp();
            }
        });
    }

    /**
     * Uses the static context, so it works even on an instance whose own onCreate never ran.
     * Toast.show needs a thread with a Looper, normally the UI thread.
     */
    public void callShowToast(String strMess) {
        Toast.makeText(staticContext, strMess, Toast.LENGTH_LONG).show();
    }

    public void callShowFreeCoinReward() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder paymentDialog = new AlertDialog.Builder(MainSocialActivity.this);
                paymentDialog.setTitle("Get Free Coin Success");
                // The string vungle_free_coin must hold an integer literal. For example, "100"
                // gives the message "Coin Gain 100", while non-numeric text makes Integer.parseInt
                // throw NumberFormatException.
                String strFreeCoin = MainSocialActivity.this.getString(MainSocialActivity.this.getResources()
                        .getIdentifier("vungle_free_coin", "string", MainSocialActivity.this.getPackageName()));
                paymentDialog.setMessage("Coin Gain " + Integer.parseInt(strFreeCoin));
                // Back presses and outside taps don't dismiss the dialog; only the OK button
                // closes it.
                paymentDialog.setCancelable(false);
                paymentDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                paymentDialog.show();
            }
        });
    }

    public void callRewardFreeCoin(int freeCoin) {
        // Calls GetYourFreeCoin on the Unity GameObject AndroidSocial. The amount is sent as text,
        // so 25 becomes "25".
        UnityPlayer.UnitySendMessage(
                "AndroidSocial",
                "GetYourFreeCoin",
                "" + freeCoin);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Call the Vungle onPause method.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs immediately because lifecycle callbacks arrive on the UI thread. Vungle is
                // paused before StartApp, and onResume restores them in the reverse order.
                socialVungle.vunglePause();
                socialStartApp.startAppPause();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialStartApp.startAppResume();
                socialVungle.vungleResume();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Vungle cleanup runs before super.onDestroy, while the activity is still alive.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialVungle.vungleDestroy();
            }
        });
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // StartApp receives the back event first, then super.onBackPressed runs the default
        // handling.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                socialStartApp.startBackPressed();
            }
        });
        super.onBackPressed();
    }
}
