/*
 * Invokes MiRewardListener.signalRewardListener for each RewardVideoAdListener it accepts, always
 * with the one MiRewardAdImpl given to its constructor.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;

public final class RewardVideoSkipNotifier implements Consumer {
    public final MiRewardAdImpl rewardAd;

    public RewardVideoSkipNotifier(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The cast runs first, so an argument of another type throws ClassCastException before
        // signalRewardListener is called.
        MiRewardAdImpl.MiRewardListener.signalRewardListener(this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
