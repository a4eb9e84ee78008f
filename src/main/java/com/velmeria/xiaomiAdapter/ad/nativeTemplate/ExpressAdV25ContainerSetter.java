/*
 * A Consumer binding a MiNativeTemplateExpressAdV25 to
 * MiNativeTemplateExpressAdV25.applyToContainer. Each FrameLayout it accepts is passed there
 * together with the held ad.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdV25ContainerSetter implements Consumer {
    public final MiNativeTemplateExpressAdV25 expressAd;

    public ExpressAdV25ContainerSetter(MiNativeTemplateExpressAdV25 miNativeTemplateExpressAdV25) {
        this.expressAd = miNativeTemplateExpressAdV25;
    }

    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAdV25.applyToContainer(this.expressAd, (FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
