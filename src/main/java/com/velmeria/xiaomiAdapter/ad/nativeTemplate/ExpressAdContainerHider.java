/*
 * A stateless Consumer whose accept casts its argument to FrameLayout and forwards it to
 * MiNativeTemplateExpressAd.handleContainer. It keeps no per-instance state.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdContainerHider implements Consumer {
    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAd.handleContainer((FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
