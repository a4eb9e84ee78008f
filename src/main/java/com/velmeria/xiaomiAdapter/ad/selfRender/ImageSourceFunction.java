/*
 * Stateless Function that maps a String key through MiSelfRenderData.mapKey and returns the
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
        // Non-String input throws ClassCastException; a null key is passed through to mapKey.
        return MiSelfRenderAd.MiSelfRenderData.mapKey((String) obj);
    }

    @Override // com.velmeria.core.tool.function.Function
    public Function compose(Function function) {
        return combinators.FunctionCombinators.compose(this, function);
    }
}
