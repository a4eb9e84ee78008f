/*
 * Stateless Function that maps any source object through ImageTool.mapSource, so that mapping can
 * be chained with other Functions via andThen and compose.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Function;

import combinators.FunctionCombinators;

public final class ImageToolFunction implements Function {
    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object source) {
        return ImageTool.mapSource(source);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
