// Stand-in for the ad SDK's video state listener.
package com.miui.zeus.mimo.sdk;

public interface VideoStateListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();
}
