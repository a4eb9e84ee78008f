/*
 * Reports that the splash ad closed by forwarding the captured MiSplashAdListener and the
 * SplashAdListener argument to MiSplashAdImpl.MiSplashAdListener.notifySplashClose.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class SplashCloseNotifier implements Consumer {
    public final MiSplashAdImpl.MiSplashAdListener adListener;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SplashCloseNotifier(MiSplashAdImpl.MiSplashAdListener miSplashAdListener) {
        this.adListener = miSplashAdListener;
    }

    @Override
    public final void accept(Object obj) {
        // A non-SplashAdListener argument throws ClassCastException before notifySplashClose runs.
        MiSplashAdImpl.MiSplashAdListener.notifySplashClose(this.adListener, (SplashAdListener) obj);
    }
}
