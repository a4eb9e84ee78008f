/*
 * Pairs the captured MiSelfRenderData with each SelfRenderListener it accepts and passes both to
 * MiSelfRenderData.notifyRenderListener.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.function.Consumer;

public final class SelfAdLoadedNotifier implements Consumer {
    /**
     * Set in the constructor and final, so repeated accept calls all report against the same
     * render data.
     */
    public final MiSelfRenderAd.MiSelfRenderData renderData;

    public SelfAdLoadedNotifier(MiSelfRenderAd.MiSelfRenderData miSelfRenderData) {
        this.renderData = miSelfRenderData;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Render data goes first, then the listener.
        MiSelfRenderAd.MiSelfRenderData.notifyRenderListener(this.renderData, (SelfRenderListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
