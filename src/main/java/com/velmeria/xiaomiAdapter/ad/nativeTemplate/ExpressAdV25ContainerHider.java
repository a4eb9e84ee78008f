/*
 * A stateless Consumer that casts its argument to FrameLayout and passes it to the static
 * MiNativeTemplateExpressAdV25.handleContainer. Because it holds no fields, one instance can serve
 * any number of calls.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdV25ContainerHider implements Consumer {
    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAdV25.handleContainer((FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
