/*
 * Wraps the StartApp SDK for one activity. The constructor adds a hidden banner layout to the
 * activity, creates a StartAppAd for interstitials and rewarded video, and shows the slider
 * straight away. Showing an interstitial displays the current ad, then loads the next. The
 * lifecycle and back-press methods forward to that same StartAppAd, so everything shares one ad
 * instance.
 */
package com.jalmerio.social.startapp;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalmerio.social.MainSocialActivity;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.video.VideoListener;

public class SocialStartApp {
    private Activity mainSocialActivity;
    private Context context;
    private Banner startAppBanner;
    private StartAppAd startAppAd;

    private RelativeLayout layout;

    public SocialStartApp(Activity mainSocialActivity, Context context) {
        this.mainSocialActivity = mainSocialActivity;
        this.context = context;

        // Created before initStartAppBanner, which fills it and attaches it to the activity, so
        // the constructor has to run on the UI thread.
        layout = new RelativeLayout(context);

        initStartAppBanner();
        initInterestitialStartApp();
        callShowSlider();
    }

    private void initStartAppBanner() {
        this.startAppBanner = new Banner(context);

        RelativeLayout.LayoutParams paramsBanner = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        RelativeLayout.LayoutParams paramMain = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        // Anchors the wrapper to the bottom of its parent. It stays hidden until
        // callShowStartBanner makes it visible.
        paramMain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramMain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layout.addView(this.startAppBanner, paramsBanner);
        this.mainSocialActivity.addContentView(layout, paramMain);

        layout.setVisibility(View.GONE);
    }

    private void initInterestitialStartApp() {
        this.startAppAd = new StartAppAd(this.context);
    }

    private void callShowSlider(){
        StartAppAd.showSlider(this.mainSocialActivity);
    }

    /**
     * Only starts loading a rewarded video and registers a completion listener. Nothing here
     * displays the video; that is left to a showAd call such as callShowInterestitialStartApp.
     */
    public void callShowRewardVideo() {
        this.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);

        this.startAppAd.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                // The completion toast is posted to the UI thread. callShowToast reads only the
                // static context, so the fresh instance needs no lifecycle of its own.
                mainSocialActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new MainSocialActivity().callShowToast("Start video load complete.");
                    }
                });
            }
        });
    }

    public void callShowInterestitialStartApp() {
        // Shows whatever ad is loaded, then starts loading the next so a later call has one ready.
        this.startAppAd.showAd();
        this.startAppAd.loadAd();
    }

    public void callShowStartBanner() {
        this.layout.setVisibility(View.VISIBLE);
    }

    public void callHideStartBanner() {
        this.layout.setVisibility(View.GONE);
    }

    public void startAppResume() {
        this.startAppAd.onResume();
    }

    public void startAppPause() {
        this.startAppAd.onPause();
    }

    public void startBackPressed() {
        this.startAppAd.onBackPressed();
    }
}
