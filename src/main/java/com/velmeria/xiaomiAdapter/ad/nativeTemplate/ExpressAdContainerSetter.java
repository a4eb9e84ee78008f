/*
 * A Consumer holding a MiNativeTemplateExpressAd. Each accepted FrameLayout is passed with that ad
 * to MiNativeTemplateExpressAd.applyToContainer.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdContainerSetter implements Consumer {
    /**
     * Set once by the constructor with no null check, and final, so applyToContainer sees the same
     * ad for every layout this consumer accepts.
     */
    public final MiNativeTemplateExpressAd expressAd;

    public ExpressAdContainerSetter(MiNativeTemplateExpressAd miNativeTemplateExpressAd) {
        this.expressAd = miNativeTemplateExpressAd;
    }

    @Override
    public final void accept(Object frameLayout) {
        // A raw Consumer takes Object, so this cast is the only type check: a non-FrameLayout
        // throws ClassCastException, and null reaches applyToContainer as null.
        MiNativeTemplateExpressAd.applyToContainer(this.expressAd, (FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
