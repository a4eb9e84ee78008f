/*
 * A Consumer bound to one MiNativeTemplateIntersAd. Each MMTemplateAd it accepts is passed, with
 * that ad, to MiNativeTemplateIntersAd.acceptTemplateAd.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import combinators.ConsumerCombinators;

public final class InterstitialAdTemplateConsumer implements Consumer {
    public final MiNativeTemplateIntersAd intersAd;

    public InterstitialAdTemplateConsumer(MiNativeTemplateIntersAd miNativeTemplateIntersAd) {
        this.intersAd = miNativeTemplateIntersAd;
    }

    @Override
    public final void accept(Object mMTemplateAd) {
        MiNativeTemplateIntersAd.acceptTemplateAd(this.intersAd, (MMTemplateAd) mMTemplateAd);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
