// Stand-in for AdMob's banner AdView (Google Mobile Ads, an ad service, is not rebuilt here):
// an empty View that logs the banner it loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, unlike AdMob's banner, which uses it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "loadAd banner " + adUnitId);
    }
}
