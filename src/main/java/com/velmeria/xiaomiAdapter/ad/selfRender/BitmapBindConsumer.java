/*
 * Binds a Bitmap to a fixed ImageView by calling MiSelfRenderData.setBitmap with the captured
 * render data, the view and the accepted Bitmap.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.velmeria.core.tool.function.Consumer;

public final class BitmapBindConsumer implements Consumer {
    /**
     * Captured at construction, so every Bitmap this consumer receives goes to the same ImageView.
     */
    public final ImageView imageView;
    public final MiSelfRenderAd.MiSelfRenderData renderData;

    public BitmapBindConsumer(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, ImageView imageView) {
        this.renderData = miSelfRenderData;
        this.imageView = imageView;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // A non-Bitmap argument throws ClassCastException.
        MiSelfRenderAd.MiSelfRenderData.setBitmap(this.renderData, this.imageView, (Bitmap) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
