/*
 * Calls MiSelfAdListener.notifySelfRenderListener with the MiSelfAdListener captured at
 * construction and each SelfRenderListener supplied to accept.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.function.Consumer;

public final class SelfAdClickNotifier implements Consumer {
    /**
     * Final, so the wrapped listener cannot change after the consumer is built.
     */
    public final MiSelfRenderAd.MiSelfAdListener listener;

    public SelfAdClickNotifier(MiSelfRenderAd.MiSelfAdListener miSelfAdListener) {
        this.listener = miSelfAdListener;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // A non-SelfRenderListener argument throws ClassCastException.
        MiSelfRenderAd.MiSelfAdListener.notifySelfRenderListener(this.listener, (SelfRenderListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
