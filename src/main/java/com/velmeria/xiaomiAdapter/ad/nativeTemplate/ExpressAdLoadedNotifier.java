/*
 * A Consumer holding a MiNativeTemplateExpressAd. Each NativeAdListener it accepts is forwarded
 * with that ad to MiNativeTemplateExpressAd.deliverToListener.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdLoadedNotifier implements Consumer {
    /**
     * Public and final: readable by anything holding the consumer, but bound for its whole life to
     * the ad given at construction.
     */
    public final MiNativeTemplateExpressAd expressAd;

    public ExpressAdLoadedNotifier(MiNativeTemplateExpressAd miNativeTemplateExpressAd) {
        this.expressAd = miNativeTemplateExpressAd;
    }

    @Override
    public final void accept(Object nativeAdListener) {
        // Each call forwards anew and no state is kept between calls; an argument that is not a
        // NativeAdListener fails the cast with ClassCastException.
        MiNativeTemplateExpressAd.deliverToListener(this.expressAd, (NativeAdListener) nativeAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
