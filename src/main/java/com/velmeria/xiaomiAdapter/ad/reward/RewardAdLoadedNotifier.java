/*
 * Wraps MiRewardListener.callRewardListener as a Consumer, combining the MiRewardAdImpl fixed at
 * construction with whichever RewardVideoAdListener accept receives.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;

public final class RewardAdLoadedNotifier implements Consumer {
    /**
     * Shared by every accept call; the consumer holds no other state.
     */
    public final MiRewardAdImpl rewardAd;

    public RewardAdLoadedNotifier(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // A non-listener argument throws ClassCastException.
        MiRewardAdImpl.MiRewardListener.callRewardListener(this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
