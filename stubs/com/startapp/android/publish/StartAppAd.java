// Stand-in for StartApp's StartAppAd (StartApp, an ad service, is not rebuilt here): showAd shows
// what was loaded, once; a shown rewarded video tells its VideoListener it completed; onResume
// loads an ad when none is ready.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd {
    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private AdMode loaded;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void showSlider(Activity activity) {
        Log.i("StartAppAd", "showSlider");
    }

    public void loadAd() {
        loadAd(AdMode.AUTOMATIC);
    }

    public void loadAd(AdMode adMode) {
        loaded = adMode;
        Log.i("StartAppAd", "loadAd " + adMode);
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void showAd() {
        AdMode shown = loaded;
        loaded = null;
        Log.i("StartAppAd", shown == null ? "showAd: no ad loaded" : "showAd " + shown);
        if (shown == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }

    public void onResume() {
        Log.i("StartAppAd", "onResume");
        if (loaded == null) {
            loadAd();
        }
    }

    public void onPause() {
        Log.i("StartAppAd", "onPause");
    }

    public void onBackPressed() {
        Log.i("StartAppAd", "onBackPressed");
    }
}
