/*
 * What the game hears from a self-render ad: loaded (bound into its views), shown on screen,
 * clicked, closed with its close control, no ad answered, or failed with the ad platform's error
 * code and message.
 */
package com.velmeria.ads.listen;

public interface SelfRenderListener {

    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onNoAd();

    void onAdFailed(int code, String message);
}
