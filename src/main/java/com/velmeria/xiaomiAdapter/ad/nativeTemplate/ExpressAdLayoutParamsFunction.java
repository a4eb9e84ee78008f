/*
 * A stateless Function that casts its argument to ViewGroup.LayoutParams and returns the result of
 * MiNativeTemplateExpressAd.mapLayoutParams. Composition is delegated to FunctionCombinators.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.view.ViewGroup;

import com.velmeria.core.tool.function.Function;

import combinators.FunctionCombinators;

public final class ExpressAdLayoutParamsFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return FunctionCombinators.andThen(this, function);
    }

    @Override
    public final Object apply(Object layoutParams) {
        return MiNativeTemplateExpressAd.mapLayoutParams((ViewGroup.LayoutParams) layoutParams);
    }

    @Override
    public Function compose(Function function) {
        return FunctionCombinators.compose(this, function);
    }
}
