/*
 * Exposes MiSelfRenderAd.MiSelfRenderData.convertAdList as a stateless, composable Function that
 * takes a List and returns whatever convertAdList produces.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

import java.util.List;

import combinators.FunctionCombinators;

public final class AdListConverter implements Function {
    @Override
    public Function andThen(Function function) {
        return FunctionCombinators.andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return FunctionCombinators.compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Non-List input fails the cast with ClassCastException.
        return MiSelfRenderAd.MiSelfRenderData.convertAdList((List) obj);
    }
}
