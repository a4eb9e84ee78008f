// Stand-in for the ad SDK's video player view: only passed around here.
package com.miui.zeus.mimo.sdk;

public class VideoPlayerView {
}
