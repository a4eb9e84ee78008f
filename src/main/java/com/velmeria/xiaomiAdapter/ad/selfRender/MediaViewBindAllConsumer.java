/*
 * Gathers everything MiSelfRenderData.bindFeedAd needs except the MMFeedAd itself: render data, a
 * view list, the ad container, a Context, three MediaViews and the close View. When the feed ad
 * arrives through accept, all nine values go to bindFeedAd in one call.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.content.Context;
import android.view.View;

import com.velmeria.ads.MediaView;
import com.velmeria.ads.SelfRenderAdContainer;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

public final class MediaViewBindAllConsumer implements Consumer {
    public final SelfRenderAdContainer container;
    public final Context context;
    /**
     * The three MediaView constructor arguments fill iconView, posterView and videoView in that
     * order, so swapping them at a call site binds the wrong view.
     */
    public final MediaView iconView;
    public final MediaView posterView;
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    public final MediaView videoView;
    public final View closeView;
    public final List views;

    public MediaViewBindAllConsumer(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, List list, SelfRenderAdContainer selfRenderAdContainer, Context context, MediaView mediaView, MediaView mediaView2, MediaView mediaView3, View view) {
        this.renderData = miSelfRenderData;
        this.views = list;
        this.container = selfRenderAdContainer;
        this.context = context;
        this.iconView = mediaView;
        this.posterView = mediaView2;
        this.videoView = mediaView3;
        this.closeView = view;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The feed ad is the last argument; a non-MMFeedAd input throws ClassCastException.
        MiSelfRenderAd.MiSelfRenderData.bindFeedAd(this.renderData, this.views, this.container, this.context, this.iconView, this.posterView, this.videoView, this.closeView, (MMFeedAd) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
