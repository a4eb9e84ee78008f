/*
 * Hands each RewardVideoAdListener it is given, with the MiRewardAdImpl fixed at construction, to
 * MiRewardListener.reportToRewardListener.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;

public final class RewardGrantedNotifier implements Consumer {
    public final MiRewardAdImpl rewardAd;

    public RewardGrantedNotifier(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The listener must be a RewardVideoAdListener; any other type fails the cast before
        // reportToRewardListener is reached.
        MiRewardAdImpl.MiRewardListener.reportToRewardListener(this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
