// Stand-in for the ad SDK's event-recording layout: only passed around here.
package com.miui.zeus.mimo.sdk.view;

public class EventRecordRelativeLayout {
}
