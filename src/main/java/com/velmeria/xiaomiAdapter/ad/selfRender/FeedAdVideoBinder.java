/*
 * Defers MiSelfRenderData.attachFeedMedia until a MediaView arrives, holding the render data, an
 * Android Context and the MMFeedAd until then.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.content.Context;

import com.velmeria.ads.MediaView;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public final class FeedAdVideoBinder implements Consumer {
    /**
     * Kept as a strong reference for the consumer's lifetime, so holding the consumer also holds
     * the Context.
     */
    public final Context context;
    public final MMFeedAd feedAd;
    public final MiSelfRenderAd.MiSelfRenderData renderData;

    /**
     * The parameter order is render data, context, feed ad, which differs from the field
     * declaration order.
     */
    public FeedAdVideoBinder(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, Context context, MMFeedAd mMFeedAd) {
        this.renderData = miSelfRenderData;
        this.context = context;
        this.feedAd = mMFeedAd;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        MiSelfRenderAd.MiSelfRenderData.attachFeedMedia(this.renderData, this.context, this.feedAd, (MediaView) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
