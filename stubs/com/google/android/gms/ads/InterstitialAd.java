// Stand-in for AdMob's InterstitialAd (Google Mobile Ads, an ad service, is not rebuilt here):
// loadAd makes it loaded; show() shows a loaded ad once, then reports it closed to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("InterstitialAd", "loadAd " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "show " + adUnitId);
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    }
}
