/*
 * Passes the captured MiSelfAdListener and each accepted SelfRenderListener to
 * MiSelfAdListener.dispatchSelfRenderListener, so that dispatch can run anywhere a Consumer is
 * taken.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.function.Consumer;

public final class SelfAdShowNotifier implements Consumer {
    /**
     * Final, so every accept call uses this listener.
     */
    public final MiSelfRenderAd.MiSelfAdListener listener;

    public SelfAdShowNotifier(MiSelfRenderAd.MiSelfAdListener miSelfAdListener) {
        this.listener = miSelfAdListener;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // A non-SelfRenderListener argument throws ClassCastException.
        MiSelfRenderAd.MiSelfAdListener.dispatchSelfRenderListener(this.listener, (SelfRenderListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
