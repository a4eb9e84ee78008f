/*
 * A Consumer that binds a MiNativeTemplateExpressAd to its NativeAdListener argument. Each
 * accepted listener is passed with that ad to MiNativeTemplateExpressAd.forwardToListener.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdClickNotifier implements Consumer {
    public final MiNativeTemplateExpressAd expressAd;

    public ExpressAdClickNotifier(MiNativeTemplateExpressAd miNativeTemplateExpressAd) {
        this.expressAd = miNativeTemplateExpressAd;
    }

    @Override
    public final void accept(Object nativeAdListener) {
        MiNativeTemplateExpressAd.forwardToListener(this.expressAd, (NativeAdListener) nativeAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
