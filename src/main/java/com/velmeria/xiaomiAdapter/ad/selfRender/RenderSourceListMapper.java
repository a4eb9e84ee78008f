/*
 * Wraps MiSelfRenderAd.MiSelfRenderData.mapRenderSourceList as a stateless Function, so the list
 * mapping can be chained with andThen or compose.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

import java.util.List;

import combinators.FunctionCombinators;

public final class RenderSourceListMapper implements Function {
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
        // The input is cast to List, so other types throw ClassCastException.
        return MiSelfRenderAd.MiSelfRenderData.mapRenderSourceList((List) obj);
    }
}
