/*
 * Reads and writes app settings in one MMKV store. Each read or write builds its Sp* function
 * object and runs it on the store through ObjEmptySafety, so before init (no store) a read gives
 * its default and a write does nothing. The static methods those objects call do the store work.
 */
package com.velmeria.core.tool;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;
import com.velmeria.core.tool.function.Consumer;
import com.velmeria.core.tool.function.Function;

import java.util.Set;

public final class SpPreferences {

    private static MMKV sMMKV;

    private SpPreferences() {
    }

    /**
     * Opens the store in the app's files folder; opening it again reads back what was kept there.
     */
    public static void init(Context context) {
        MMKV.initialize(context);
        sMMKV = MMKV.defaultMMKV();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return (Boolean) read(new SpBooleanGetter(key, defValue), defValue);
    }

    public static float getFloat(String key, float defValue) {
        return (Float) read(new SpFloatGetter(key, defValue), defValue);
    }

    public static String getString(String key, String defValue) {
        return (String) read(new SpStringGetter(key, defValue), defValue);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> type, T defValue) {
        return type.cast(read(new SpParcelableGetter(key, type, defValue), defValue));
    }

    public static void putString(String key, String value) {
        write(new SpStringConsumer(key, value));
    }

    public static void putStringSet(String key, Set<String> value) {
        write(new SpStringSetConsumer(key, value));
    }

    public static void putBytes(String key, byte[] value) {
        write(new SpBytesConsumer(key, value));
    }

    public static void putParcelable(String key, Parcelable value) {
        write(new SpParcelableConsumer(key, value));
    }

    public static void putContextString(Context context, String key) {
        write(new SpContextStringConsumer(context, key));
    }

    public static void remove(String key) {
        write(new SpRemoveConsumer(key));
    }

    public static void clear() {
        write(new SpClearConsumer());
    }

    /**
     * A read that finds no store, or a getter that answers null, keeps the default.
     */
    private static Object read(Function getter, Object defValue) {
        final Object[] value = {defValue};
        ObjEmptySafety.ofNullable(sMMKV).map(getter).ifPresent(result -> value[0] = result);
        return value[0];
    }

    private static void write(Consumer writer) {
        ObjEmptySafety.ofNullable(sMMKV).ifPresent(writer);
    }

    static Object readBoolean(String key, boolean defValue, MMKV mmkv) {
        return mmkv.decodeBool(key, defValue);
    }

    static Object readFloat(String key, float defValue, MMKV mmkv) {
        return mmkv.decodeFloat(key, defValue);
    }

    static Object readString(String key, String defValue, MMKV mmkv) {
        return mmkv.decodeString(key, defValue);
    }

    static Object readParcelable(String key, Class type, Parcelable defValue, MMKV mmkv) {
        return mmkv.decodeParcelable(key, type, defValue);
    }

    static void writeString(String key, String value, MMKV mmkv) {
        mmkv.encode(key, value);
    }

    static void writeStringSet(String key, Set value, MMKV mmkv) {
        mmkv.encode(key, (Set<String>) value);
    }

    static void writeBytes(String key, byte[] value, MMKV mmkv) {
        mmkv.encode(key, value);
    }

    static void writeParcelable(String key, Parcelable value, MMKV mmkv) {
        mmkv.encode(key, value);
    }

    /**
     * Keeps the context's package name under the key.
     */
    static void applyContextString(Context context, String key, MMKV mmkv) {
        mmkv.encode(key, context.getPackageName());
    }

    static void removeKey(String key, MMKV mmkv) {
        mmkv.removeValueForKey(key);
    }

    static void clearAll(MMKV mmkv) {
        mmkv.clearAll();
    }
}
