/*
 * Adapts MiSelfRenderAd.MiSelfRenderData.mapAdViewList to the Function interface with no state, so
 * the mapping can be composed with other functions.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

import java.util.List;

import combinators.FunctionCombinators;

public final class AdViewListMapper implements Function {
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
        // Non-List input throws ClassCastException.
        return MiSelfRenderAd.MiSelfRenderData.mapAdViewList((List) obj);
    }
}
