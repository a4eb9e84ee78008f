/*
 * A Consumer that captures an interstitial ad and a template ad. Each FrameLayout it accepts is
 * passed after them to MiNativeTemplateIntersAd.handleTemplateAd.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import combinators.ConsumerCombinators;

public final class InterstitialAdFrameTemplateConsumer implements Consumer {
    public final MiNativeTemplateIntersAd intersAd;
    /**
     * Fixed at construction, so every accepted layout is paired with this same template ad.
     */
    public final MMTemplateAd templateAd;

    public InterstitialAdFrameTemplateConsumer(MiNativeTemplateIntersAd miNativeTemplateIntersAd, MMTemplateAd mMTemplateAd) {
        this.intersAd = miNativeTemplateIntersAd;
        this.templateAd = mMTemplateAd;
    }

    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateIntersAd.handleTemplateAd(this.intersAd, this.templateAd, (FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
