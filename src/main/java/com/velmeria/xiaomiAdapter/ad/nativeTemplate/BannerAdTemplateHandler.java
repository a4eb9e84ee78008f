/*
 * A Consumer that feeds each received MMAdTemplate, together with the captured banner ad, into
 * MiNativeTemplateBannerAd.acceptAdTemplate.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMAdTemplate;

import combinators.ConsumerCombinators;

public final class BannerAdTemplateHandler implements Consumer {
    public final MiNativeTemplateBannerAd bannerAd;

    public BannerAdTemplateHandler(MiNativeTemplateBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final void accept(Object mMAdTemplate) {
        MiNativeTemplateBannerAd.acceptAdTemplate(this.bannerAd, (MMAdTemplate) mMAdTemplate);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
