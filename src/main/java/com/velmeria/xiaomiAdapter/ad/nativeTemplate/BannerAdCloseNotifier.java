/*
 * A Consumer that sends each BannerAdListener, together with the captured banner ad, to
 * MiNativeTemplateBannerAd.dispatchToListener. This is a different static target from the
 * forwardToListener used by BannerAdShowNotifier.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class BannerAdCloseNotifier implements Consumer {
    public final MiNativeTemplateBannerAd bannerAd;

    public BannerAdCloseNotifier(MiNativeTemplateBannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final void accept(Object bannerAdListener) {
        MiNativeTemplateBannerAd.dispatchToListener(this.bannerAd, (BannerAdListener) bannerAdListener);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
