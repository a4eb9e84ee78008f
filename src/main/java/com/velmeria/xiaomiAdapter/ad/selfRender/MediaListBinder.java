/*
 * Binds media into a MediaView using two lists. One list is captured at construction with the
 * render data and the view, and a second list arrives as the Consumer argument. All four values go
 * to MiSelfRenderAd.MiSelfRenderData.bindMediaList.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.MediaView;
import com.velmeria.core.tool.function.Consumer;

import java.util.List;

import combinators.ConsumerCombinators;

public final class MediaListBinder implements Consumer {
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    public final MediaView mediaView;
    public final List list;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public MediaListBinder(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, MediaView mediaView, List list) {
        this.renderData = miSelfRenderData;
        this.mediaView = mediaView;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // The captured list is passed before the argument list, so swapping the two would change
        // which list bindMediaList treats as which.
        MiSelfRenderAd.MiSelfRenderData.bindMediaList(this.renderData, this.mediaView, this.list, (List) obj);
    }
}
