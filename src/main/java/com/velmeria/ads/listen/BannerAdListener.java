/*
 * What the game hears from a banner ad: shown, clicked, closed, or failed with the ad
 * platform's error code and message.
 */
package com.velmeria.ads.listen;

public interface BannerAdListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String message);
}
