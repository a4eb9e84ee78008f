/*
 * The channel SDK this build uses. The code names no channel account service, so sign-in
 * completes at once: the callback runs on the main thread, after the caller has returned.
 */
package com.velmeria.sdk;

import android.os.Handler;
import android.os.Looper;

public class SdkChannel extends SdkBase {

    public SdkChannel() {
    }

    @Override
    public void login(boolean status, Runnable onLoggedIn) {
        new Handler(Looper.getMainLooper()).post(onLoggedIn);
    }
}
