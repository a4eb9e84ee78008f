/*
 * Hands a SplashAdListener to the MiSplashAdImpl captured at construction, via
 * MiSplashAdImpl.bindSplashListener. The listener arrives as the Consumer argument, so binding can
 * be deferred until one exists.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class SplashListenerBinder implements Consumer {
    public final MiSplashAdImpl splashAd;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SplashListenerBinder(MiSplashAdImpl miSplashAdImpl) {
        this.splashAd = miSplashAdImpl;
    }

    @Override
    public final void accept(Object obj) {
        // A non-SplashAdListener argument throws ClassCastException.
        MiSplashAdImpl.bindSplashListener(this.splashAd, (SplashAdListener) obj);
    }
}
