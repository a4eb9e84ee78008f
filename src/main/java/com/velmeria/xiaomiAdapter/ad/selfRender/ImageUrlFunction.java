/*
 * Stateless Function that maps an image to its url through MiSelfRenderData.toImageUrl; andThen and
 * compose hand chaining to the shared function combinators.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

public final class ImageUrlFunction implements Function {
    @Override // com.velmeria.core.tool.function.Function
    public Function andThen(Function function) {
        return combinators.FunctionCombinators.andThen(this, function);
    }

    @Override // com.velmeria.core.tool.function.Function
    public final Object apply(Object obj) {
        // The argument is passed on uncast, so any object type reaches toImageUrl.
        return MiSelfRenderAd.MiSelfRenderData.toImageUrl(obj);
    }

    @Override // com.velmeria.core.tool.function.Function
    public Function compose(Function function) {
        return combinators.FunctionCombinators.compose(this, function);
    }
}
