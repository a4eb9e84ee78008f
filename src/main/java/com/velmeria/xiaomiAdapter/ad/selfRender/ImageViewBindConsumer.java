/*
 * Loads each MMAdImage it accepts into one fixed ImageView by calling
 * MiSelfRenderData.loadImageInto with the captured render data.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.widget.ImageView;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdImage;

public final class ImageViewBindConsumer implements Consumer {
    public final ImageView imageView;
    /**
     * Holds the MiSelfRenderData that loadImageInto receives first, ahead of the view and the
     * image.
     */
    public final MiSelfRenderAd.MiSelfRenderData renderData;

    public ImageViewBindConsumer(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, ImageView imageView) {
        this.renderData = miSelfRenderData;
        this.imageView = imageView;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // A non-MMAdImage argument throws ClassCastException.
        MiSelfRenderAd.MiSelfRenderData.loadImageInto(this.renderData, this.imageView, (MMAdImage) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
