/*
 * Carries a splash-ad listener and an MMAdError until a SplashAdListener is available. All three
 * then go to MiSplashAdImpl.MiSplashAdListener.notifySplashError, so error reporting can run
 * through the Consumer interface.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdError;

import combinators.ConsumerCombinators;

public final class SplashErrorNotifier implements Consumer {
    public final MiSplashAdImpl.MiSplashAdListener adListener;
    public final MMAdError error;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SplashErrorNotifier(MiSplashAdImpl.MiSplashAdListener miSplashAdListener, MMAdError mMAdError) {
        this.adListener = miSplashAdListener;
        this.error = mMAdError;
    }

    @Override
    public final void accept(Object obj) {
        // The error is fixed at construction, so each accept call reports that same error to
        // whatever listener it is given.
        MiSplashAdImpl.MiSplashAdListener.notifySplashError(this.adListener, this.error, (SplashAdListener) obj);
    }
}
