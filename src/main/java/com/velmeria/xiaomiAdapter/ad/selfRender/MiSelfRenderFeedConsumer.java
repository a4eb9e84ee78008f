/*
 * Feeds an MMAdFeed to MiSelfRenderAd.handleAdFeed along with the MiSelfRenderAd captured at
 * construction.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;

public final class MiSelfRenderFeedConsumer implements Consumer {
    /**
     * Every feed passed to accept is applied to this single ad instance.
     */
    public final MiSelfRenderAd selfRenderAd;

    public MiSelfRenderFeedConsumer(MiSelfRenderAd miSelfRenderAd) {
        this.selfRenderAd = miSelfRenderAd;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Non-MMAdFeed input throws ClassCastException.
        MiSelfRenderAd.handleAdFeed(this.selfRenderAd, (MMAdFeed) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
