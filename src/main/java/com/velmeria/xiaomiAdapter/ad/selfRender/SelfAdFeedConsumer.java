/*
 * Hands each MMFeedAd it accepts to MiSelfAdListener.handleFeedAd, together with the
 * MiSelfAdListener captured at construction.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public final class SelfAdFeedConsumer implements Consumer {
    /**
     * Fixed per consumer, so one instance routes every feed ad to the same listener.
     */
    public final MiSelfRenderAd.MiSelfAdListener listener;

    public SelfAdFeedConsumer(MiSelfRenderAd.MiSelfAdListener miSelfAdListener) {
        this.listener = miSelfAdListener;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Other argument types fail with ClassCastException.
        MiSelfRenderAd.MiSelfAdListener.handleFeedAd(this.listener, (MMFeedAd) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
