/*
 * Reads a float setting from an MMKV store as a composable Function: the key and fallback are
 * fixed at construction, and apply takes the MMKV instance and returns the result of
 * SpPreferences.readFloat boxed as an Object.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Function;
import com.tencent.mmkv.MMKV;

import combinators.FunctionCombinators;

public final class SpFloatGetter implements Function {
    public final String key;
    public final float defaultValue;

    public SpFloatGetter(String key, float defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object mmkv) {
        return SpPreferences.readFloat(this.key, this.defaultValue, (MMKV)mmkv);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
