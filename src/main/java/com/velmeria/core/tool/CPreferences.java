/*
 * The app's settings facade, set up once per process by init and reached through getInstance.
 * It reads and writes the longs its callers keep, through SpPreferences and so in the MMKV store
 * in the app's files folder. A long has no store call of its own: it is kept as its decimal string.
 */
package com.velmeria.core.tool;

import android.content.Context;

public final class CPreferences {

    private static volatile CPreferences sInstance;

    private CPreferences(Context context) {
        SpPreferences.init(context);
    }

    public static void init(Context context) {
        sInstance = new CPreferences(context);
    }

    public static CPreferences getInstance() {
        return sInstance;
    }

    /**
     * A missing key, or a value that is not a whole number, gives the default.
     */
    public long find(String key, long defValue) {
        String value = SpPreferences.getString(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public void putAndCommit(String key, long value) {
        SpPreferences.putString(key, String.valueOf(value));
    }
}
