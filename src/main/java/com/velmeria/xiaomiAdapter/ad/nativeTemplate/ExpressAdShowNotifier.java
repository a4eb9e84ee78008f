/*
 * A Consumer that sends each NativeAdListener, together with the captured
 * MiNativeTemplateExpressAd, to MiNativeTemplateExpressAd.dispatchToListener.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdShowNotifier implements Consumer {
    public final MiNativeTemplateExpressAd expressAd;

    /**
     * Keeps the given ad as is, null included; the consumer holds no other state.
     */
    public ExpressAdShowNotifier(MiNativeTemplateExpressAd miNativeTemplateExpressAd) {
        this.expressAd = miNativeTemplateExpressAd;
    }

    @Override
    public final void accept(Object nativeAdListener) {
        // Because the interface is raw, type safety rests on this cast: a non-listener throws
        // ClassCastException before dispatchToListener runs, and null passes unchanged.
        MiNativeTemplateExpressAd.dispatchToListener(this.expressAd, (NativeAdListener) nativeAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Delegates chaining to ConsumerCombinators exactly as the interface default does.
        return ConsumerCombinators.andThen(this, consumer);
    }
}
