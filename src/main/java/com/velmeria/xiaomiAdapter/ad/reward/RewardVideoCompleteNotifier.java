/*
 * Applies MiRewardListener.relayToRewardListener to each RewardVideoAdListener it receives,
 * pairing it with the MiRewardAdImpl captured in the constructor.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;

public final class RewardVideoCompleteNotifier implements Consumer {
    public final MiRewardAdImpl rewardAd;

    public RewardVideoCompleteNotifier(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The ad comes first and the listener second; the cast throws ClassCastException for a
        // non-listener argument.
        MiRewardAdImpl.MiRewardListener.relayToRewardListener(this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
