/*
 * Passes an accepted MMAdFeed to MiSelfRenderAd.loadAdFeed with the captured MiSelfRenderAd. It
 * has the same shape as MiSelfRenderFeedConsumer but targets loadAdFeed rather than handleAdFeed.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;

public final class SelfRenderFeedLoadConsumer implements Consumer {
    public final MiSelfRenderAd selfRenderAd;

    public SelfRenderFeedLoadConsumer(MiSelfRenderAd miSelfRenderAd) {
        this.selfRenderAd = miSelfRenderAd;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any other argument type.
        MiSelfRenderAd.loadAdFeed(this.selfRenderAd, (MMAdFeed) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
