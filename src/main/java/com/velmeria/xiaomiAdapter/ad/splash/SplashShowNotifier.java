/*
 * Reports that the splash ad was shown by calling
 * MiSplashAdImpl.MiSplashAdListener.notifySplashShow with the captured listener and the
 * SplashAdListener given as the Consumer argument.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class SplashShowNotifier implements Consumer {
    public final MiSplashAdImpl.MiSplashAdListener adListener;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SplashShowNotifier(MiSplashAdImpl.MiSplashAdListener miSplashAdListener) {
        this.adListener = miSplashAdListener;
    }

    @Override
    public final void accept(Object obj) {
        // A non-SplashAdListener argument throws ClassCastException before notifySplashShow runs.
        MiSplashAdImpl.MiSplashAdListener.notifySplashShow(this.adListener, (SplashAdListener) obj);
    }
}
