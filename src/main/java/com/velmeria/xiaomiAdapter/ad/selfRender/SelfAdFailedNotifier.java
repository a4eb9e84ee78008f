/*
 * Holds a self-render ad listener and an MMAdError, then forwards both to
 * MiSelfRenderAd.MiSelfAdListener.dispatchError when it is given a SelfRenderListener. The error
 * can then be delivered through the generic Consumer interface once a listener is at hand.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdError;

import combinators.ConsumerCombinators;

public final class SelfAdFailedNotifier implements Consumer {
    public final MiSelfRenderAd.MiSelfAdListener adListener;
    public final MMAdError error;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public SelfAdFailedNotifier(MiSelfRenderAd.MiSelfAdListener miSelfAdListener, MMAdError mMAdError) {
        this.adListener = miSelfAdListener;
        this.error = mMAdError;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast first, so anything that is not a SelfRenderListener throws
        // ClassCastException before dispatchError runs.
        MiSelfRenderAd.MiSelfAdListener.dispatchError(this.adListener, this.error, (SelfRenderListener) obj);
    }
}
