/*
 * Calls MiSelfAdListener.notifySelfAdError with the captured MiSelfAdListener and each
 * SelfRenderListener it accepts. Unlike the reward-side error consumers, it carries no MMAdError
 * field of its own.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.function.Consumer;

public final class SelfAdNoAdNotifier implements Consumer {
    public final MiSelfRenderAd.MiSelfAdListener listener;

    public SelfAdNoAdNotifier(MiSelfRenderAd.MiSelfAdListener miSelfAdListener) {
        this.listener = miSelfAdListener;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The cast fails with ClassCastException for other types.
        MiSelfRenderAd.MiSelfAdListener.notifySelfAdError(this.listener, (SelfRenderListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
