/*
 * A Consumer that pairs each NativeAdListener it accepts with the held
 * MiNativeTemplateExpressAdV25 and calls MiNativeTemplateExpressAdV25.dispatchToListener with
 * both.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

/**
 * A new instance is made on every onShown call when a listener exists. The held ad goes to the
 * relay with the listener.
 */
public final class ExpressAdV25ShowNotifier implements Consumer {
    public final MiNativeTemplateExpressAdV25 expressAd;

    public ExpressAdV25ShowNotifier(MiNativeTemplateExpressAdV25 miNativeTemplateExpressAdV25) {
        this.expressAd = miNativeTemplateExpressAdV25;
    }

    @Override
    public final void accept(Object nativeAdListener) {
        // dispatchToListener ends in onAdShow.
        MiNativeTemplateExpressAdV25.dispatchToListener(this.expressAd, (NativeAdListener) nativeAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // The Consumer returned is the one ConsumerCombinators builds from this and the given
        // consumer.
        return ConsumerCombinators.andThen(this, consumer);
    }
}
