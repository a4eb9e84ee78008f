/*
 * A Consumer that sends each NativeAdListener, with the held MiNativeTemplateExpressAdV25, to
 * MiNativeTemplateExpressAdV25.passToListener.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

/**
 * Used by onFailed, which sets mAdError just before building this consumer. Load failures take the
 * LoadErrorNotifier path instead.
 */
public final class ExpressAdV25ShowErrorNotifier implements Consumer {
    public final MiNativeTemplateExpressAdV25 expressAd;

    public ExpressAdV25ShowErrorNotifier(MiNativeTemplateExpressAdV25 miNativeTemplateExpressAdV25) {
        this.expressAd = miNativeTemplateExpressAdV25;
    }

    @Override
    public final void accept(Object nativeAdListener) {
        // Both kinds of failure end in onAdFailed with mAdError's code and message, so the game
        // cannot tell them apart by the listener method.
        MiNativeTemplateExpressAdV25.passToListener(this.expressAd, (NativeAdListener) nativeAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Delegates chaining to ConsumerCombinators with this consumer first.
        return ConsumerCombinators.andThen(this, consumer);
    }
}
