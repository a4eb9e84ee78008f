/*
 * A Consumer bound to one MiNativeTemplateBannerAd. Each MMTemplateAd it accepts is passed,
 * together with that ad, to MiNativeTemplateBannerAd.acceptTemplateAd.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import combinators.ConsumerCombinators;

public final class BannerTemplateAdConsumer implements Consumer {
    public final MiNativeTemplateBannerAd bannerAd;

    public BannerTemplateAdConsumer(MiNativeTemplateBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final void accept(Object mMTemplateAd) {
        MiNativeTemplateBannerAd.acceptTemplateAd(this.bannerAd, (MMTemplateAd) mMTemplateAd);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
