// Stand-in for the ad SDK's download button view: only passed around here.
package com.miui.zeus.mimo.sdk.view;

public class DownloadBtnView {
}
