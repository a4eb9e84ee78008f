// Stand-in for the ad SDK's public reward video ad API: its two listener types, only passed around.
package com.miui.zeus.mimo.sdk;

public class RewardVideoAd {
    public interface RewardVideoInteractionListener {
    }

    public interface RewardVideoDownloadListener {
    }
}
