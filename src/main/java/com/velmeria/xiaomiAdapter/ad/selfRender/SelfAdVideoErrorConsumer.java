/*
 * Passes a captured MMAdError to each SelfRenderMediaVideoListener it accepts, through
 * MiSelfAdListener.notifyVideoError.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.SelfRenderBase;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdError;

public final class SelfAdVideoErrorConsumer implements Consumer {
    /**
     * This is the only state; unlike the other consumers here, it holds no ad or listener wrapper,
     * just the error.
     */
    public final MMAdError adError;

    public SelfAdVideoErrorConsumer(MMAdError mMAdError) {
        this.adError = mMAdError;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Non-listener input throws ClassCastException.
        MiSelfRenderAd.MiSelfAdListener.notifyVideoError(this.adError, (SelfRenderBase.SelfRenderMediaVideoListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
