// Stand-in for the ad SDK's public template ad API: only its load listener is used.
package com.miui.zeus.mimo.sdk;

public class TemplateAd {
    public interface TemplateAdLoadListener {
        void onAdLoadFailed(int code, String message);

        void onAdLoaded();
    }
}
