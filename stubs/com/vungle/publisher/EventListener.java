// Stand-in for Vungle's EventListener (Vungle, an ad service, is not rebuilt here).
package com.vungle.publisher;

public interface EventListener {
    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
}
