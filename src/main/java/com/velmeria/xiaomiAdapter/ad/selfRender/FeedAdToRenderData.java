/*
 * Stateless Function that turns one MMFeedAd into render data via
 * MiSelfRenderAd.MiSelfRenderData.toRenderData, so it can be applied item by item or composed with
 * other functions.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import combinators.FunctionCombinators;

public final class FeedAdToRenderData implements Function {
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
        // The input must be an MMFeedAd; other types fail the cast.
        return MiSelfRenderAd.MiSelfRenderData.toRenderData((MMFeedAd) obj);
    }
}
