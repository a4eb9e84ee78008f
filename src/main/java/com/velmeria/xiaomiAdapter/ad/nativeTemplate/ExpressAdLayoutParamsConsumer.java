/*
 * A Consumer that captures an express ad and an ObjEmptySafety. It then passes both, followed by
 * each FrameLayout.LayoutParams it accepts, to MiNativeTemplateExpressAd.applyLayoutParams.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.ObjEmptySafety;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdLayoutParamsConsumer implements Consumer {
    public final MiNativeTemplateExpressAd expressAd;
    public final ObjEmptySafety emptySafety;

    public ExpressAdLayoutParamsConsumer(MiNativeTemplateExpressAd miNativeTemplateExpressAd, ObjEmptySafety objEmptySafety) {
        this.expressAd = miNativeTemplateExpressAd;
        this.emptySafety = objEmptySafety;
    }

    @Override
    public final void accept(Object layoutParams) {
        MiNativeTemplateExpressAd.applyLayoutParams(this.expressAd, this.emptySafety, (FrameLayout.LayoutParams) layoutParams);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
