/*
 * Loads an MMAdImage into a MediaView through MiSelfRenderAd.MiSelfRenderData.loadMediaImage. The
 * render data and the view are captured when the object is built, and the image is supplied later
 * as the Consumer argument.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.MediaView;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdImage;

import combinators.ConsumerCombinators;

public final class MediaImageLoader implements Consumer {
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    public final MediaView mediaView;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public MediaImageLoader(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, MediaView mediaView) {
        this.renderData = miSelfRenderData;
        this.mediaView = mediaView;
    }

    @Override
    public final void accept(Object obj) {
        // A non-MMAdImage argument throws ClassCastException here, so nothing reaches
        // loadMediaImage.
        MiSelfRenderAd.MiSelfRenderData.loadMediaImage(this.renderData, this.mediaView, (MMAdImage) obj);
    }
}
