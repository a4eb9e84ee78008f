// Stand-in for the ad SDK's reward template P type: only passed around here.
package com.miui.zeus.mimo.sdk.ad.reward;

public class RewardTemplatePType {
}
