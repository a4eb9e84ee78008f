/*
 * Reads a boolean setting from an MMKV store as a chainable Function: the key and fallback value
 * are captured once, and each apply call passes them with the given store to
 * SpPreferences.readBoolean and returns the boxed result.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Function;
import com.tencent.mmkv.MMKV;

import combinators.FunctionCombinators;

public final class SpBooleanGetter implements Function {
    public final String key;
    public final boolean defaultValue;

    public SpBooleanGetter(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object mmkv) {
        return SpPreferences.readBoolean(this.key, this.defaultValue, (MMKV)mmkv);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
