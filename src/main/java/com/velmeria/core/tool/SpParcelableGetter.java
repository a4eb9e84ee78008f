/*
 * Reads a Parcelable from an MMKV store as a chainable Function. The key, the Class used to
 * rebuild the object and the fallback value are captured once; apply passes them with the given
 * store to SpPreferences.readParcelable and returns its result.
 */
package com.velmeria.core.tool;

import android.os.Parcelable;

import com.velmeria.core.tool.function.Function;
import com.tencent.mmkv.MMKV;

import combinators.FunctionCombinators;

public final class SpParcelableGetter implements Function {
    public final String key;
    public final Class type;
    public final Parcelable defaultValue;

    public SpParcelableGetter(String key, Class type, Parcelable defaultValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object mmkv) {
        return SpPreferences.readParcelable(this.key, this.type, this.defaultValue, (MMKV)mmkv);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
