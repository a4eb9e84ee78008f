/*
 * Binds a MiRewardAdImpl to a MiRewardListener: accept hands the captured ad and the incoming
 * listener to MiRewardAdImpl.withRewardListener.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.core.tool.function.Consumer;

public final class MiRewardListenerSetConsumer implements Consumer {
    /**
     * Fixed at construction, so every accept call works on this same ad.
     */
    public final MiRewardAdImpl rewardAd;

    public MiRewardListenerSetConsumer(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        MiRewardAdImpl.withRewardListener(this.rewardAd, (MiRewardAdImpl.MiRewardListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
