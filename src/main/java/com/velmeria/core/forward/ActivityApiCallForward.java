/*
 * Carries an activity's onRequestPermissionsResult to whoever asked for it, as a broadcast inside
 * the app: BaseActivity sends it, and a receiver registered for one request code calls back once
 * with the broadcast and then unregisters itself.
 */
package com.velmeria.core.forward;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.velmeria.core.tool.function.Consumer;

public final class ActivityApiCallForward {

    /**
     * The sender and every receiver use this action, so it must stay the same on both sides.
     */
    public static final String ACTION_REQUEST_PERMISSIONS_RESULT = "com.velmeria.core.forward.REQUEST_PERMISSIONS_RESULT";
    public static final String EXTRA_REQUEST_CODE = "requestCode";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_GRANT_RESULTS = "grantResults";

    private ActivityApiCallForward() {
    }

    public static void sendOnRequestPermissionsResultBroadcast(Activity activity, int requestCode,
                                                               String[] permissions, int[] grantResults) {
        // setPackage keeps the broadcast inside this app's package, and a receiver registered as
        // not exported still takes broadcasts from its own app.
        activity.sendBroadcast(new Intent(ACTION_REQUEST_PERMISSIONS_RESULT)
                .setPackage(activity.getPackageName())
                .putExtra(EXTRA_REQUEST_CODE, requestCode)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_GRANT_RESULTS, grantResults));
    }

    /**
     * Each call registers a new receiver on the activity, and it stays registered until a
     * broadcast with its own request code arrives.
     */
    public static void receiveOnRequestPermissionsResultBroadcast(Activity activity, int requestCode,
                                                                  Consumer<Intent> callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as -1. A result for a different code is passed over and
                // the receiver keeps waiting. For example, a receiver made for code 7 ignores a
                // result for code 3.
                if (intent.getIntExtra(EXTRA_REQUEST_CODE, -1) != requestCode) {
                    return;
                }
                // Unregistering before the callback means a second result with the same code never
                // reaches this callback, and the receiver is already gone even if the callback
                // throws.
                activity.unregisterReceiver(this);
                callback.accept(intent);
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_REQUEST_PERMISSIONS_RESULT);
        // From Android 13 the flag marks the receiver as not exported, so only broadcasts from
        // this app reach it; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
    }
}
