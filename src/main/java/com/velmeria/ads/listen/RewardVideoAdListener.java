/*
 * What the game hears from a reward video: loaded, shown, clicked, closed, the video played to
 * its end, the reward earned, the video skipped; and the two errors, the load failed or the
 * video failed to show, each with the ad platform's error code and message.
 */
package com.velmeria.ads.listen;

public interface RewardVideoAdListener {

    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoComplete();

    void onReward();

    void onVideoSkip();

    void onAdFailed(int code, String message);

    void onVideoError(int code, String message);
}
