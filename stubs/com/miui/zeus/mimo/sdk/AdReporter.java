// Stand-in for the ad SDK's ad reporter: only passed around here.
package com.miui.zeus.mimo.sdk;

public class AdReporter {
}
