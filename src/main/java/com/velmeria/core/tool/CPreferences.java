/*
 * The app's settings facade, set up once per process by init and reached through getInstance.
 * Every read and write goes to SpPreferences and so to the MMKV store in the app's files folder.
 * A long has no store call of its own: it is kept as its decimal string.
 */
package com.velmeria.core.tool;

import android.content.Context;
import android.os.Parcelable;

import java.util.Set;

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

    public boolean find(String key, boolean defValue) {
        return SpPreferences.getBoolean(key, defValue);
    }

    public float find(String key, float defValue) {
        return SpPreferences.getFloat(key, defValue);
    }

    public String find(String key, String defValue) {
        return SpPreferences.getString(key, defValue);
    }

    public <T extends Parcelable> T find(String key, Class<T> type, T defValue) {
        return SpPreferences.getParcelable(key, type, defValue);
    }

    public void putAndCommit(String key, long value) {
        SpPreferences.putString(key, String.valueOf(value));
    }

    public void putAndCommit(String key, String value) {
        SpPreferences.putString(key, value);
    }

    public void putAndCommit(String key, Set<String> value) {
        SpPreferences.putStringSet(key, value);
    }

    public void putAndCommit(String key, byte[] value) {
        SpPreferences.putBytes(key, value);
    }

    public void putAndCommit(String key, Parcelable value) {
        SpPreferences.putParcelable(key, value);
    }

    public void putContextString(Context context, String key) {
        SpPreferences.putContextString(context, key);
    }

    public void remove(String key) {
        SpPreferences.remove(key);
    }

    public void clear() {
        SpPreferences.clear();
    }
}
