// Stand-in for the ad SDK's hand guide button: only passed around here.
package com.miui.zeus.mimo.sdk.view;

public class HandGuideBtn {
}
