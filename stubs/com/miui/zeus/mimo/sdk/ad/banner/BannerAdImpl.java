// Stand-in for the ad SDK's banner ad implementation: only passed around here.
package com.miui.zeus.mimo.sdk.ad.banner;

public class BannerAdImpl {
}
