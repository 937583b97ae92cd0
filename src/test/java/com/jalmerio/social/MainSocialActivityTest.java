/*
 * Robolectric tests that check what each public call of MainSocialActivity leads to, mostly by
 * comparing the messages the ad, sharing and Unity classes write to the log under their own tags.
 * Every test starts from a fresh activity built by launch, whose setup call runs both creation and
 * resume. Startup lines are therefore already in the log unless a test clears it first.
 */
package com.jalmerio.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.jalmerio.social.startapp.SocialStartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainSocialActivityTest {
    /**
     * Ends with the newline that log() puts after each message, so it can be joined straight into
     * expected log text.
     */
    private static final String INTERSTITIAL = "ca-app-pub-0000000000000000/0000000001\n";
    private ActivityController<MainSocialActivity> controller;
    private MainSocialActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainSocialActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Collects the tag's messages in order, each followed by a newline; with no messages the
     * result is an empty string.
     */
    private static String log(String tag) {
        String lines = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines += item.msg + "\n";
        }
        return lines;
    }

    // onCreate adds StartApp's banner layout, then AdMob's
    private int visibility(int layout) {
        // A missing child makes getChildAt return null, and this then throws NullPointerException.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(layout).getVisibility();
    }

    @Test
    public void startAddsHiddenBannersAndInitialisesTheSdks() {
        assertEquals(View.GONE, visibility(0));
        assertEquals(View.GONE, visibility(1));
        assertEquals("init 200000000\n", log("StartAppSDK"));
        // The onResume line is there because setup resumes the activity after creating it.
        assertEquals("showSlider\nonResume\nloadAd AUTOMATIC\n", log("StartAppAd"));
        assertEquals("loadAd " + INTERSTITIAL, log("InterstitialAd"));
        assertEquals("init vungle-app-id\nonResume\n", log("VunglePub"));
        assertEquals("sdkInitialize\n", log("FacebookSdk"));
    }

    @Test
    public void facebookSharesTheGameLink() {
        activity.FBShareScore(120);
        activity.FBShareGame();
        // The leading space separates the quoted description from the page URL in the logged
        // content.
        String link = " https://example.com/game https://example.com/game.png\n";
        assertEquals("show Facebook \"Beat my score 120\"" + link + "show Facebook \"Play this game with me.\"" + link,
                log("ShareDialog"));
    }

    @Test
    public void facebookInvitesAFriend() {
        activity.FBInviteFriend();
        // The id counts up from 1 in a static field, so this expects that no request was shown
        // earlier in the same run.
        assertEquals("show \"Play game with me\" request 1\n", log("GameRequestDialog"));
    }

    @Test
    public void vungleAdRewardsFreeCoins() {
        activity.VungleAds();
        // The ad ends during the call with a successful view, so the reward reaches Unity and the
        // dialog appears before VungleAds returns.
        assertEquals("UnitySendMessage AndroidSocial GetYourFreeCoin 50\n", log("UnityPlayer"));
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("Get Free Coin Success", dialog.getTitle());
        assertEquals("Coin Gain 50", dialog.getMessage());
    }

    @Test
    public void admobBannerShowsAndHides() {
        activity.AdmobShowBanner();
        assertEquals(View.VISIBLE, visibility(1));
        activity.AdmobHideBanner();
        assertEquals(View.GONE, visibility(1));
    }

    @Test
    public void admobInterstitialShowsAndLoadsTheNext() {
        activity.AdmobShowInterestitial();
        activity.AdmobShowInterestitial();
        // Five entries: the startup load, then each show followed by a new load, so the second
        // show also finds an ad ready.
        assertEquals("loadAd " + INTERSTITIAL + "show " + INTERSTITIAL + "loadAd " + INTERSTITIAL
                + "show " + INTERSTITIAL + "loadAd " + INTERSTITIAL, log("InterstitialAd"));
    }

    @Test
    public void startAppShowsAnAdAndLoadsTheNext() {
        // Drops the startup loadAd so only this call's lines are compared.
        ShadowLog.clear();
        activity.StartAppShowAds();
        assertEquals("showAd AUTOMATIC\nloadAd AUTOMATIC\n", log("StartAppAd"));
    }

    @Test
    public void toastShowsTheText() {
        activity.callShowToast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecyclePassesToVungleAndStartApp() {
        ShadowLog.clear();
        controller.pause().resume();
        // The back press reaches StartApp only; the Vungle log has no entry for it.
        activity.onBackPressed();
        assertEquals("onPause\nonResume\n", log("VunglePub"));
        assertEquals("onPause\nonResume\nonBackPressed\n", log("StartAppAd"));
        controller.destroy();
        // After destroy, a played ad must send nothing to Unity.
        activity.VungleAds();
        assertEquals("", log("UnityPlayer"));
    }

    @Test
    public void startAppBannerAndRewardVideo() throws Exception {
        // The field is private, so it is read by reflection; renaming it fails this test with
        // NoSuchFieldException.
        Field field = MainSocialActivity.class.getDeclaredField("socialStartApp");
        field.setAccessible(true);
        SocialStartApp socialStartApp = (SocialStartApp) field.get(activity);
        socialStartApp.callShowStartBanner();
        assertEquals(View.VISIBLE, visibility(0));
        socialStartApp.callHideStartBanner();
        assertEquals(View.GONE, visibility(0));

        socialStartApp.callShowRewardVideo();
        // Starting the reward video gives no completion toast yet; the toast appears once
        // StartAppShowAds shows the loaded video.
        assertNotEquals("Start video load complete.", ShadowToast.getTextOfLatestToast());
        activity.StartAppShowAds();
        assertEquals("Start video load complete.", ShadowToast.getTextOfLatestToast());
    }
}
