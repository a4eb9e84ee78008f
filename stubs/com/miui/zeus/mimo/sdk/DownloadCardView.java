// Stand-in for the ad SDK's download card view: only passed around here.
package com.miui.zeus.mimo.sdk;

public class DownloadCardView {
}
