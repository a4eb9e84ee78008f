// Stand-in for the ad SDK's click area type: only passed around here.
package com.miui.zeus.mimo.sdk.click;

public class ClickAreaType {
}
