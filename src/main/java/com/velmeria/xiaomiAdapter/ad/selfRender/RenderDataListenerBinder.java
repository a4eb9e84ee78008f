/*
 * Connects a SelfRenderListener to the render data captured at construction, via
 * MiSelfRenderAd.MiSelfRenderData.bindRenderListener. The listener is supplied later as the
 * Consumer argument, so binding waits until a listener exists.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class RenderDataListenerBinder implements Consumer {
    public final MiSelfRenderAd.MiSelfRenderData renderData;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public RenderDataListenerBinder(MiSelfRenderAd.MiSelfRenderData miSelfRenderData) {
        this.renderData = miSelfRenderData;
    }

    @Override
    public final void accept(Object obj) {
        // Anything other than a SelfRenderListener fails the cast before bindRenderListener runs.
        MiSelfRenderAd.MiSelfRenderData.bindRenderListener(this.renderData, (SelfRenderListener) obj);
    }
}
