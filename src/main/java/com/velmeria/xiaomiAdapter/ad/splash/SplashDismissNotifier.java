/*
 * Reports a splash dismiss to a SplashAdListener by passing the captured MiSplashAdListener and
 * the argument to MiSplashAdImpl.MiSplashAdListener.notifySplashDismiss.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class SplashDismissNotifier implements Consumer {
    public final MiSplashAdImpl.MiSplashAdListener adListener;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SplashDismissNotifier(MiSplashAdImpl.MiSplashAdListener miSplashAdListener) {
        this.adListener = miSplashAdListener;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast to SplashAdListener, so other types throw ClassCastException.
        MiSplashAdImpl.MiSplashAdListener.notifySplashDismiss(this.adListener, (SplashAdListener) obj);
    }
}
