/*
 * A stateless Consumer that casts its argument to FrameLayout and passes it to
 * MiNativeTemplateExpressAdV25.useContainer. No ad instance is captured.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdV25ContainerRemover implements Consumer {
    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAdV25.useContainer((FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
