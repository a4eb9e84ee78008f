// Stand-in for the ad SDK's ad state monitor: its confirm/cancel callback.
package com.miui.zeus.mimo.sdk;

public class AdStateMonitor {
    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
