/*
 * A Consumer that pairs each BannerAdListener it receives with the banner ad captured at
 * construction, and hands both to MiNativeTemplateBannerAd.forwardToListener.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class BannerAdShowNotifier implements Consumer {
    public final MiNativeTemplateBannerAd bannerAd;

    public BannerAdShowNotifier(MiNativeTemplateBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final void accept(Object bannerAdListener) {
        MiNativeTemplateBannerAd.forwardToListener(this.bannerAd, (BannerAdListener) bannerAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
