/*
 * Binds a feed ad's media into a MediaView through
 * MiSelfRenderAd.MiSelfRenderData.bindFeedAdMedia. The render data, an Android Context and the
 * MMFeedAd are captured together, and the MediaView is supplied later as the Consumer argument.
 * This lets the ad be prepared before its view exists.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.content.Context;

import com.velmeria.ads.MediaView;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import combinators.ConsumerCombinators;

public final class FeedAdMediaBinder implements Consumer {
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    public final Context context;
    public final MMFeedAd feedAd;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public FeedAdMediaBinder(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, Context context, MMFeedAd mMFeedAd) {
        this.renderData = miSelfRenderData;
        this.context = context;
        this.feedAd = mMFeedAd;
    }

    @Override
    public final void accept(Object obj) {
        // Argument order is render data, context, feed ad, media view; a non-MediaView argument
        // throws ClassCastException.
        MiSelfRenderAd.MiSelfRenderData.bindFeedAdMedia(this.renderData, this.context, this.feedAd, (MediaView) obj);
    }
}
