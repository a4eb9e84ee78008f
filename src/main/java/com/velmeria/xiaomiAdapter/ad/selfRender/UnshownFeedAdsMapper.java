/*
 * Wraps MiSelfRenderAd.MiSelfRenderData.mapUnshownFeedAds as a stateless Function, so the list
 * mapping can be chained with andThen or compose, and one instance can be reused.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

import java.util.List;

import combinators.FunctionCombinators;

public final class UnshownFeedAdsMapper implements Function {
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
        // The input must be a List, otherwise the cast throws ClassCastException.
        return MiSelfRenderAd.MiSelfRenderData.mapUnshownFeedAds((List) obj);
    }
}
