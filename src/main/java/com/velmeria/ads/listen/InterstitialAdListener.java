/*
 * What the game hears from an interstitial ad: shown, clicked, closed, or failed with the ad
 * platform's error code and message.
 */
package com.velmeria.ads.listen;

public interface InterstitialAdListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String message);
}
