// Stand-in for the ad SDK's interstitial ad implementation: only passed around here.
package com.miui.zeus.mimo.sdk.ad.interstitial;

public class InterstitialAdImpl {
}
