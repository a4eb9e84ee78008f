/* Stand-in for the tracking SDK's logger (com.reyun.tracking.utils.TrackingLogger). */
package com.reyun.tracking.utils;

import android.util.Log;

public class TrackingLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
