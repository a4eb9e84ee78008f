/*
 * Gives a loaded MMAdSplash to the MiSplashAdImpl captured at construction, through
 * MiSplashAdImpl.attachSplashAd. The splash object arrives as the Consumer argument, so it can be
 * attached from a load callback.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import combinators.ConsumerCombinators;

public final class SplashAdAttacher implements Consumer {
    public final MiSplashAdImpl splashAd;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SplashAdAttacher(MiSplashAdImpl miSplashAdImpl) {
        this.splashAd = miSplashAdImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The cast means only an MMAdSplash reaches attachSplashAd; other types throw
        // ClassCastException.
        MiSplashAdImpl.attachSplashAd(this.splashAd, (MMAdSplash) obj);
    }
}
