/*
 * A Consumer holding a MiNativeTemplateExpressAd. Each NativeAdListener it accepts is passed with
 * that ad to MiNativeTemplateExpressAd.sendToListener.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ExpressAdCloseNotifier implements Consumer {
    /**
     * Final and fixed in the constructor, so every listener this consumer accepts is paired with
     * this one ad; a null ad is kept as given.
     */
    public final MiNativeTemplateExpressAd expressAd;

    public ExpressAdCloseNotifier(MiNativeTemplateExpressAd miNativeTemplateExpressAd) {
        this.expressAd = miNativeTemplateExpressAd;
    }

    @Override
    public final void accept(Object nativeAdListener) {
        // Consumer is implemented raw, so the argument is an Object: anything but a
        // NativeAdListener throws ClassCastException here, and null passes through the cast
        // unchanged.
        MiNativeTemplateExpressAd.sendToListener(this.expressAd, (NativeAdListener) nativeAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
