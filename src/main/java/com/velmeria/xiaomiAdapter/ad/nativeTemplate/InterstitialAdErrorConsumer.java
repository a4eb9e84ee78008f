/*
 * A Consumer that captures an interstitial ad and an MMAdError at construction. Each
 * InterstitialAdListener it later accepts receives both through
 * MiNativeTemplateIntersAd.deliverError.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.InterstitialAdListener;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdError;

import combinators.ConsumerCombinators;

public final class InterstitialAdErrorConsumer implements Consumer {
    public final MiNativeTemplateIntersAd intersAd;
    /**
     * Fixed at construction, so every listener passed to this consumer is given the same error
     * object.
     */
    public final MMAdError error;

    public InterstitialAdErrorConsumer(MiNativeTemplateIntersAd miNativeTemplateIntersAd, MMAdError mMAdError) {
        this.intersAd = miNativeTemplateIntersAd;
        this.error = mMAdError;
    }

    @Override
    public final void accept(Object interstitialAdListener) {
        MiNativeTemplateIntersAd.deliverError(this.intersAd, this.error, (InterstitialAdListener) interstitialAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
