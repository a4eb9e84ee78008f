// Stand-in for the ad SDK's video tracker: only passed around here.
package com.miui.zeus.mimo.sdk;

public class VideoTracker {
}
