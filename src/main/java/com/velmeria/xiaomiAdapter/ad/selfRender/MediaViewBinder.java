/*
 * Attaches an Android View to the MediaView given at construction by calling
 * MiSelfRenderAd.MiSelfRenderData.bindMediaView. The View arrives as the Consumer argument, so the
 * binding can happen when the view becomes available.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.view.View;

import com.velmeria.ads.MediaView;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class MediaViewBinder implements Consumer {
    public final MediaView mediaView;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public MediaViewBinder(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final void accept(Object obj) {
        // No render data is involved here, only the captured MediaView and the cast View.
        MiSelfRenderAd.MiSelfRenderData.bindMediaView(this.mediaView, (View) obj);
    }
}
