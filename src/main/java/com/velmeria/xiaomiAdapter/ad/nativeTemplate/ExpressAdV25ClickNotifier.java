/*
 * A Consumer holding a MiNativeTemplateExpressAdV25. Every NativeAdListener it accepts is
 * forwarded, along with that ad, to MiNativeTemplateExpressAdV25.forwardToListener.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

/**
 * Built by MiNativeTemplateExpressAdV25.onClicked around that ad. It only runs when the ad's
 * listener is present, because the listener is wrapped in ObjEmptySafety first.
 */
public final class ExpressAdV25ClickNotifier implements Consumer {
    public final MiNativeTemplateExpressAdV25 expressAd;

    public ExpressAdV25ClickNotifier(MiNativeTemplateExpressAdV25 miNativeTemplateExpressAdV25) {
        this.expressAd = miNativeTemplateExpressAdV25;
    }

    @Override
    public final void accept(Object nativeAdListener) {
        // The cast throws ClassCastException for anything that is not a NativeAdListener;
        // forwardToListener ends in onAdClick.
        MiNativeTemplateExpressAdV25.forwardToListener(this.expressAd, (NativeAdListener) nativeAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Returns whatever ConsumerCombinators builds from this consumer and the given one.
        return ConsumerCombinators.andThen(this, consumer);
    }
}
