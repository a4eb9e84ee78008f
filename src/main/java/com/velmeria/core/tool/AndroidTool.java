/*
 * Android helpers: reads a value from the application's <meta-data>, and passes an activity on
 * only while it can still take work such as an image load.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AndroidTool {

    private AndroidTool() {
    }

    /**
     * The value of the application's meta-data named key (a Boolean, String, Integer, ... as the
     * manifest gives it), or null when the manifest has no such entry.
     */
    public static Object readMetaDataValue(Context context, String key) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return info.metaData == null ? null : info.metaData.get(key);
    }

    /**
     * The activity itself while it is neither finishing nor destroyed, else null, which ends an
     * ObjEmptySafety chain before a load is started for a screen that is going away.
     */
    static Object mapActivity(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }
}
