/*
 * Binds a media image into a MediaView once the image arrives. The render data and the target view
 * are fixed at construction, and the MMAdImage comes in later as the Consumer argument. All three
 * go to MiSelfRenderAd.MiSelfRenderData.bindMediaImage.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.MediaView;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdImage;

import combinators.ConsumerCombinators;

public final class MediaImageBinder implements Consumer {
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    public final MediaView mediaView;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public MediaImageBinder(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, MediaView mediaView) {
        this.renderData = miSelfRenderData;
        this.mediaView = mediaView;
    }

    @Override
    public final void accept(Object obj) {
        // The argument order is render data, view, image; the first two come from the captured
        // fields and the image is cast from the argument.
        MiSelfRenderAd.MiSelfRenderData.bindMediaImage(this.renderData, this.mediaView, (MMAdImage) obj);
    }
}
