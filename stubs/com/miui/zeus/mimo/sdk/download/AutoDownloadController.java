// Stand-in for the ad SDK's auto download controller: only passed around here.
package com.miui.zeus.mimo.sdk.download;

public class AutoDownloadController {
}
