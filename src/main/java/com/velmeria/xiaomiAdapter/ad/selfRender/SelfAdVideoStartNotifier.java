/*
 * Calls MiSelfAdListener.notifyVideoListener with the captured MiSelfAdListener and each
 * SelfRenderMediaVideoListener passed to accept.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.SelfRenderBase;
import com.velmeria.core.tool.function.Consumer;

public final class SelfAdVideoStartNotifier implements Consumer {
    /**
     * Fixed at construction, so every video listener accepted is paired with this same self-render
     * listener.
     */
    public final MiSelfRenderAd.MiSelfAdListener listener;

    public SelfAdVideoStartNotifier(MiSelfRenderAd.MiSelfAdListener miSelfAdListener) {
        this.listener = miSelfAdListener;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Any other argument type throws ClassCastException.
        MiSelfRenderAd.MiSelfAdListener.notifyVideoListener(this.listener, (SelfRenderBase.SelfRenderMediaVideoListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
