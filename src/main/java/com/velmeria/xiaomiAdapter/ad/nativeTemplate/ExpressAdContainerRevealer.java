/*
 * A stateless Consumer that casts its argument to FrameLayout and passes it to
 * MiNativeTemplateExpressAd.processContainer. No ad instance is captured.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdContainerRevealer implements Consumer {
    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAd.processContainer((FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
