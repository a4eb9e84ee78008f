// Stand-in for the ad SDK's ad action handler: its result callback.
package com.miui.zeus.mimo.sdk.action;

public class CommonActionHandler<T> {
    public interface ActionCallback {
        void onActionResult(boolean success);
    }
}
