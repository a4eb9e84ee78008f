// Stand-in for the ad SDK's event reporter: keeps what it is given, in order, instead of sending it.
package com.miui.zeus.mimo.sdk.report;

import ad.slot.AdParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();
    public final List<Object> reported = new ArrayList<>();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void reportInfo(String slotId, int code, String message) {
        reported.add(Arrays.asList(slotId, code, message));
    }

    public void onEvent(AdParams params) {
        reported.add(params);
    }
}
