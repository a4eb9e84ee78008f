/*
 * Calls MiRewardListener.notifyRewardListener with the captured MiRewardAdImpl and each
 * RewardVideoAdListener passed to accept, so a listener can be notified through the generic
 * Consumer interface.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;

public final class RewardAdCloseNotifier implements Consumer {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final MiRewardAdImpl rewardAd;

    public RewardAdCloseNotifier(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        MiRewardAdImpl.MiRewardListener.notifyRewardListener(this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
