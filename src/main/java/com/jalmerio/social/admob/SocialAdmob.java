/*
 * Manages an AdMob banner and interstitial for one activity, with ad unit ids looked up by
 * resource name. The constructor wraps a banner AdView in a RelativeLayout, adds it hidden over
 * the activity content, and starts loading both ads. Showing or hiding the banner only toggles the
 * wrapper's visibility. The interstitial shows only once it has loaded, and it reloads each time
 * it closes.
 */
package com.jalmerio.social.admob;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SocialAdmob {
    private Context context;
    private Activity activity;
    RelativeLayout layout;
    private AdView adView;

    public SocialAdmob(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        // The wrapper must exist before initBanner, which adds the AdView to it and attaches it to
        // the activity. Because of that, the constructor has to run on the UI thread.
        layout = new RelativeLayout(context);

        initBanner();
        initInterestitial();
    }

    public void hideBanner() {
        this.layout.setVisibility(View.GONE);
    }

    public void callShowBanner() {
        this.layout.setVisibility(View.VISIBLE);
    }

    public void callShowInterestitial() {
        // If no ad has finished loading, the call does nothing and is not retried later.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    private InterstitialAd interstitialAd;

    private void initInterestitial() {
        this.interstitialAd = new InterstitialAd(this.context);
        String keyAdm = this.context.getString(
                this.context.getResources()
                        .getIdentifier("admob_interestitial_key", "string", this.context.getPackageName()));
        this.interstitialAd.setAdUnitId(keyAdm);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad as soon as the current one closes, so a later call usually
                // has one ready.
                interstitialAd.loadAd(request());
            }
        });

        this.interstitialAd.loadAd(this.request());
    }

    private void initBanner() {
        this.adView = new AdView(this.context);
        this.adView.setAdSize(AdSize.BANNER);
        String keyAdm = this.context.getString(this.context.getResources()
                .getIdentifier("admob_banner_key", "string", this.context.getPackageName()));
        this.adView.setAdUnitId(keyAdm);

        RelativeLayout.LayoutParams paramsBanner = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams paramMain = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        paramMain.addRule(RelativeLayout.CENTER_IN_PARENT);
        paramMain.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.layout.addView(adView, paramsBanner);
        // Adds the wrapper on top of the existing content instead of replacing it, with rules
        // asking for a centred, bottom position.
        this.activity.addContentView(this.layout, paramMain);

        this.adView.loadAd(this.request());

        // Loading starts while the banner is hidden, so callShowBanner reveals a banner that may
        // already be filled.
        this.layout.setVisibility(View.GONE);

    }

    /**
     * Builds a fresh request for every load, with no targeting or extra settings.
     */
    private AdRequest request() {
        return new AdRequest.Builder()
                .build();
    }

}
