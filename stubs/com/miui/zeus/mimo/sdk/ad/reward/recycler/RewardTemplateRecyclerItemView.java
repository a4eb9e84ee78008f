// Stand-in for the ad SDK's reward template recycler item view: only passed around here.
package com.miui.zeus.mimo.sdk.ad.reward.recycler;

public class RewardTemplateRecyclerItemView {
}
