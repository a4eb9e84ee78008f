/*
 * Captures a MiSelfRenderData, an MMFeedAd and a list of views. Once a MediaView is supplied, it
 * passes all four to MiSelfRenderData.attachFeedViews, so the view binding waits until the
 * MediaView is available.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.MediaView;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

public final class SelfRenderFeedBindConsumer implements Consumer {
    public final MMFeedAd feedAd;
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    /**
     * The list reference is stored as given, so later changes the caller makes to it are seen when
     * accept runs.
     */
    public final List views;

    public SelfRenderFeedBindConsumer(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, MMFeedAd mMFeedAd, List list) {
        this.renderData = miSelfRenderData;
        this.feedAd = mMFeedAd;
        this.views = list;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        MiSelfRenderAd.MiSelfRenderData.attachFeedViews(this.renderData, this.feedAd, this.views, (MediaView) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
