/*
 * Makes the app's event reporter, which works through the tracking SDK. init starts what the SDK
 * needs before the first event: the fetch of the device's OAID through its OaidManager.
 */
package com.velmeria.core.statistics;

import com.reyun.tracking.core.OaidManager;
import com.velmeria.core.AndroidApplication;

public final class ReportEventFactory {

    private ReportEventFactory() {
    }

    public static Reporter make() {
        return new Reporter();
    }

    public static final class Reporter {

        public void init() {
            new OaidManager(AndroidApplication.getApplication()).fetchOaid();
        }
    }
}
