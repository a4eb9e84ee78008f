// Stand-in for the ad SDK's reward page view: only passed around here.
package com.miui.zeus.mimo.sdk;

public class RewardPageView {
}
