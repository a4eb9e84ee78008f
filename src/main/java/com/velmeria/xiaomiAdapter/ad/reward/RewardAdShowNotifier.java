/*
 * Adapts MiRewardListener.forwardToRewardListener to the Consumer interface: the MiRewardAdImpl is
 * bound up front and the RewardVideoAdListener arrives through accept.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;

public final class RewardAdShowNotifier implements Consumer {
    public final MiRewardAdImpl rewardAd;

    public RewardAdShowNotifier(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Casting happens before the call, so a wrong argument type throws ClassCastException and
        // forwardToRewardListener never runs.
        MiRewardAdImpl.MiRewardListener.forwardToRewardListener(this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
