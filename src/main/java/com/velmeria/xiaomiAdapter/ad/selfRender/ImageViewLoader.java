/*
 * Loads an ad image into a plain Android ImageView. The render data and the ImageView are captured
 * up front, and the MMAdImage comes in as the Consumer argument. All three go to
 * MiSelfRenderAd.MiSelfRenderData.loadImageView.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.widget.ImageView;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdImage;

import combinators.ConsumerCombinators;

public final class ImageViewLoader implements Consumer {
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    public final ImageView imageView;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public ImageViewLoader(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, ImageView imageView) {
        this.renderData = miSelfRenderData;
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object obj) {
        // Argument order is render data, image view, image; a non-MMAdImage argument throws
        // ClassCastException.
        MiSelfRenderAd.MiSelfRenderData.loadImageView(this.renderData, this.imageView, (MMAdImage) obj);
    }
}
