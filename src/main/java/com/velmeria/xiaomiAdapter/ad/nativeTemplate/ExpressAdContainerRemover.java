/*
 * A stateless Consumer that casts its argument to FrameLayout and hands it to
 * MiNativeTemplateExpressAd.useContainer. No ad instance is captured.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdContainerRemover implements Consumer {
    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAd.useContainer((FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
