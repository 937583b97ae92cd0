/*
 * Connects the activity to Vungle rewarded ads: the constructor reads the app id from a string
 * resource, initialises the shared VunglePub and registers one listener. When an ad started by
 * PlayVungleAdsOption ends with a successful view, the listener reads the coin amount from another
 * string resource and asks the activity to grant and announce it. The remaining methods forward
 * pause and resume and unregister the listener.
 */
package com.jalmerio.social.vungle;

import android.app.Activity;

import com.jalmerio.social.MainSocialActivity;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class SocialVungle {
    private MainSocialActivity mainSocialActivity;
    private final VunglePub vunglePub = VunglePub.getInstance();

    private final EventListener vungleListener = new EventListener() {
        @Override
        public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            if (wasSuccessfulView) {
                String strFreeCoin = mainSocialActivity.getString(mainSocialActivity.getResources()
                        .getIdentifier("vungle_free_coin", "string", mainSocialActivity.getPackageName()));
                // parseInt throws NumberFormatException unless vungle_free_coin is a whole number;
                // the tests expect 50.
                mainSocialActivity.callRewardFreeCoin(Integer.parseInt(strFreeCoin));
                mainSocialActivity.callShowFreeCoinReward();
            }
        }
    };

    public SocialVungle(Activity mainSocialActivity) {
        // Throws ClassCastException for any other activity type.
        this.mainSocialActivity = (MainSocialActivity) mainSocialActivity;

        String vungleAppId = mainSocialActivity.getString(mainSocialActivity.getResources()
                .getIdentifier("vungle_app_id", "string", mainSocialActivity.getPackageName()));
        vunglePub.init(mainSocialActivity, vungleAppId);
        vunglePub.setEventListeners(vungleListener);
    }

    public void PlayVungleAdsOption() {
        AdConfig overrideConfig = new AdConfig();
        overrideConfig.setIncentivized(true);
        vunglePub.playAd(overrideConfig);
    }

    public void vunglePause() {
        vunglePub.onPause();
    }

    public void vungleResume() {
        vunglePub.onResume();
    }

    public void vungleDestroy() {
        vunglePub.removeEventListeners(vungleListener);
    }
}
