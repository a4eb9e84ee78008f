/*
 * Stateless Function that maps a url through MiSelfRenderData.toImageSource and returns the
 * result, chaining through the shared combinators.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

public final class ImageSourceFunction implements Function {
    @Override // com.velmeria.core.tool.function.Function
    public Function andThen(Function function) {
        return combinators.FunctionCombinators.andThen(this, function);
    }

    @Override // com.velmeria.core.tool.function.Function
    public final Object apply(Object obj) {
        // Non-String input throws ClassCastException; a null url reaches toImageSource.
        return MiSelfRenderAd.MiSelfRenderData.toImageSource((String) obj);
    }

    @Override // com.velmeria.core.tool.function.Function
    public Function compose(Function function) {
        return combinators.FunctionCombinators.compose(this, function);
    }
}
