/*
 * Stateless Function that turns a List into whatever MiSelfAdListener.convertAdList returns, so
 * that conversion can be used in function chains.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Function;

import java.util.List;

public final class FirstFeedAdFunction implements Function {
    @Override // com.velmeria.core.tool.function.Function
    public Function andThen(Function function) {
        return combinators.FunctionCombinators.andThen(this, function);
    }

    @Override // com.velmeria.core.tool.function.Function
    public final Object apply(Object obj) {
        // The input must be a List; other types throw ClassCastException, while null passes the
        // cast unchanged.
        return MiSelfRenderAd.MiSelfAdListener.convertAdList((List) obj);
    }

    @Override // com.velmeria.core.tool.function.Function
    public Function compose(Function function) {
        return combinators.FunctionCombinators.compose(this, function);
    }
}
