/*
 * Reports a splash exposure by passing the captured MiSplashAdListener and the incoming
 * SplashAdListener to MiSplashAdImpl.MiSplashAdListener.notifySplashExpose.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class SplashExposeNotifier implements Consumer {
    public final MiSplashAdImpl.MiSplashAdListener adListener;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SplashExposeNotifier(MiSplashAdImpl.MiSplashAdListener miSplashAdListener) {
        this.adListener = miSplashAdListener;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a SplashAdListener, otherwise the cast throws ClassCastException.
        MiSplashAdImpl.MiSplashAdListener.notifySplashExpose(this.adListener, (SplashAdListener) obj);
    }
}
