// Stand-in for the ad SDK's view measure helper: only passed around here.
package com.miui.zeus.mimo.sdk.common;

public class ViewMeasureHelper {
}
