// Stand-in for the ad SDK's reward video ad implementation: only passed around here.
package com.miui.zeus.mimo.sdk.ad.reward;

public class RewardVideoAdImpl {
}
