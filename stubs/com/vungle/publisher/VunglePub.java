// Stand-in for Vungle's VunglePub (Vungle, an ad service, is not rebuilt here): a played ad ends
// at once with a completed view, told to the listener set.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private EventListener eventListener;

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        Log.i("VunglePub", "init " + appId);
    }

    public void setEventListeners(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void removeEventListeners(EventListener eventListener) {
        if (this.eventListener == eventListener) {
            this.eventListener = null;
        }
    }

    public void playAd(AdConfig adConfig) {
        Log.i("VunglePub", "playAd incentivized " + adConfig.isIncentivized());
        if (eventListener != null) {
            eventListener.onAdEnd(true, false);
        }
    }

    public void onPause() {
        Log.i("VunglePub", "onPause");
    }

    public void onResume() {
        Log.i("VunglePub", "onResume");
    }
}
