// Stand-in for StartApp's VideoListener (StartApp, an ad service, is not rebuilt here).
package com.startapp.android.publish.video;

public interface VideoListener {
    void onVideoCompleted();
}
