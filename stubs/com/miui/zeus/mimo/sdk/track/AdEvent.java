// Stand-in for the ad SDK's tracking event: only passed around here.
package com.miui.zeus.mimo.sdk.track;

public class AdEvent {
}
