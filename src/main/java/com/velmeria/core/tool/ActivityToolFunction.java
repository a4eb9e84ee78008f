/*
 * Wraps AndroidTool.mapActivity as a stateless Function so it can be chained with andThen or
 * compose; apply casts its argument to Activity, so any other type fails with ClassCastException.
 */
package com.velmeria.core.tool;

import android.app.Activity;

import com.velmeria.core.tool.function.Function;

import combinators.FunctionCombinators;

public final class ActivityToolFunction implements Function {

    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object activity) {
        return AndroidTool.mapActivity((Activity)activity);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
