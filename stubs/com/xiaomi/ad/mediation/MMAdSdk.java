/*
 * Stand-in for the Xiaomi mediation ad SDK's set-up entry. init keeps the debug flag, under which
 * it logs the app's ad id and every answer. answerLoad is how every stand-in loader answers: on
 * the main thread, as after a round trip, an MMAdError for an empty placement id, else an ad.
 * Nothing is fetched from a network.
 */
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.function.Consumer;

public final class MMAdSdk {

    private static final String TAG = "MMAdSdk";
    private static boolean sDebug;

    private MMAdSdk() {
    }

    public static void init(Context context, String appId, boolean debug) {
        sDebug = debug;
        log("init, app ad id " + appId);
    }

    public static void answerLoad(MMAdConfig config, Runnable onAd, Consumer<MMAdError> onError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.placementId)) {
                log("no ad: empty placement id");
                onError.accept(new MMAdError(MMAdError.ERROR_NO_PLACEMENT_ID, "placement id is empty"));
            } else {
                log("ad for " + config.placementId);
                onAd.run();
            }
        });
    }

    static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
