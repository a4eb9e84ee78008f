/*
 * Hands each SelfRenderMediaVideoListener it accepts, along with the captured MiSelfAdListener, to
 * MiSelfAdListener.callVideoListener. It has the same shape as SelfAdVideoStartNotifier but a
 * different target method.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.SelfRenderBase;
import com.velmeria.core.tool.function.Consumer;

public final class SelfAdVideoCompleteNotifier implements Consumer {
    /**
     * Set once in the constructor.
     */
    public final MiSelfRenderAd.MiSelfAdListener listener;

    public SelfAdVideoCompleteNotifier(MiSelfRenderAd.MiSelfAdListener miSelfAdListener) {
        this.listener = miSelfAdListener;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Other argument types throw ClassCastException.
        MiSelfRenderAd.MiSelfAdListener.callVideoListener(this.listener, (SelfRenderBase.SelfRenderMediaVideoListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
