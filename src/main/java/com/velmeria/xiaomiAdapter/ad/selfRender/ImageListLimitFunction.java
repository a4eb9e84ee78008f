/*
 * Stateless Function that applies MiSelfRenderData.limitImageList to a List argument; andThen and
 * compose delegate to the shared function combinators.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

import java.util.List;

public final class ImageListLimitFunction implements Function {
    @Override // com.velmeria.core.tool.function.Function
    public Function andThen(Function function) {
        return combinators.FunctionCombinators.andThen(this, function);
    }

    @Override // com.velmeria.core.tool.function.Function
    public final Object apply(Object obj) {
        // The raw List is cast and passed on whole; a non-List argument throws ClassCastException.
        return MiSelfRenderAd.MiSelfRenderData.limitImageList((List) obj);
    }

    @Override // com.velmeria.core.tool.function.Function
    public Function compose(Function function) {
        return combinators.FunctionCombinators.compose(this, function);
    }
}
