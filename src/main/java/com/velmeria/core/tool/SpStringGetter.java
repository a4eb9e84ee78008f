/*
 * Reads a string setting from an MMKV store as a composable Function: the key and default string
 * are fixed at construction, and apply passes them with the supplied store to
 * SpPreferences.readString and returns the result.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Function;
import com.tencent.mmkv.MMKV;

import combinators.FunctionCombinators;

public final class SpStringGetter implements Function {
    public final String key;
    public final String defaultValue;

    public SpStringGetter(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object mmkv) {
        return SpPreferences.readString(this.key, this.defaultValue, (MMKV)mmkv);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
