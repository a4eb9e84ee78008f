/*
 * Wraps a MiNativeTemplateExpressAd as a Function. apply casts its argument to FrameLayout and
 * returns what MiNativeTemplateExpressAd.mapContainer yields for the held ad and that layout.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Function;

import combinators.FunctionCombinators;

public final class ExpressAdFrameFunction implements Function {
    public final MiNativeTemplateExpressAd expressAd;

    public ExpressAdFrameFunction(MiNativeTemplateExpressAd miNativeTemplateExpressAd) {
        this.expressAd = miNativeTemplateExpressAd;
    }

    @Override
    public Function andThen(Function function) {
        return FunctionCombinators.andThen(this, function);
    }

    @Override
    public final Object apply(Object frameLayout) {
        return MiNativeTemplateExpressAd.mapContainer(this.expressAd, (FrameLayout) frameLayout);
    }

    @Override
    public Function compose(Function function) {
        return FunctionCombinators.compose(this, function);
    }
}
