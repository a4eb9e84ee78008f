/* Stand-in for the tracking SDK's OAID manager (com.reyun.tracking.core.OaidManager). */
package com.reyun.tracking.core;

import android.content.Context;

import com.reyun.tracking.utils.TrackingLogger;

/**
 * Holds what the SDK's OaidFetchThread reads (the context, whether the HMS fetch has finished),
 * starts that thread, and keeps and logs what it reports.
 */
public class OaidManager {

    final Context context;

    boolean hmsOaidFinished;

    String oaid;

    boolean isLimit;

    public OaidManager(Context context) {
        this.context = context;
    }

    public void fetchOaid() {
        new OaidFetchThread(this).start();
    }

    void updateOaid(String oaid, boolean isLimit) {
        this.oaid = oaid;
        this.isLimit = isLimit;
    }

    void notifyOaid(String oaid, boolean isLimit) {
        TrackingLogger.d("TrackingIO", "oaid: " + oaid + " isLimit: " + isLimit);
    }
}
