/*
 * What the game hears from a native express ad (either form): loaded, shown, clicked, closed, or
 * failed (to load or to show) with the ad platform's error code and message.
 */
package com.velmeria.ads.listen;

public interface NativeAdListener {

    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String message);
}
