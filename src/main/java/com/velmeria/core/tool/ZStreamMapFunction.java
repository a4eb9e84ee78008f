/*
 * Adapts a ZStream.CFunction into a composable Function over maps: apply casts its input to Map
 * and returns whatever ZStream.applyToMap produces from the captured function and that map.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Function;

import java.util.Map;

import combinators.FunctionCombinators;

public final class ZStreamMapFunction implements Function {
    public final ZStream.CFunction function;

    public ZStreamMapFunction(ZStream.CFunction function) {
        this.function = function;
    }

    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object map) {
        return ZStream.applyToMap(this.function, (Map)map);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
