/*
 * Wraps a MiNativeTemplateExpressAdV25 instance as a Function. apply casts its argument to
 * FrameLayout and returns whatever MiNativeTemplateExpressAdV25.mapContainer produces for the held
 * ad and that layout. Composition is left to FunctionCombinators.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Function;

import combinators.FunctionCombinators;

public final class ExpressAdV25FrameFunction implements Function {
    /**
     * Set once in the constructor and passed as the first argument on every apply.
     */
    public final MiNativeTemplateExpressAdV25 expressAd;

    public ExpressAdV25FrameFunction(MiNativeTemplateExpressAdV25 miNativeTemplateExpressAdV25) {
        this.expressAd = miNativeTemplateExpressAdV25;
    }

    @Override
    public Function andThen(Function function) {
        return FunctionCombinators.andThen(this, function);
    }

    @Override
    public final Object apply(Object frameLayout) {
        return MiNativeTemplateExpressAdV25.mapContainer(this.expressAd, (FrameLayout) frameLayout);
    }

    @Override
    public Function compose(Function function) {
        return FunctionCombinators.compose(this, function);
    }
}
