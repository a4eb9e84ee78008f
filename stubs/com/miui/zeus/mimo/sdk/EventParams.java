// Stand-in for the ad SDK's tracking event parameters: only passed around here.
package com.miui.zeus.mimo.sdk;

public class EventParams {
}
