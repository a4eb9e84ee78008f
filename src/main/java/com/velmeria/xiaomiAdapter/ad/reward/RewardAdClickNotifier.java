/*
 * Passes the captured MiRewardAdImpl and each accepted RewardVideoAdListener to
 * MiRewardListener.informRewardListener, so that call can run wherever a Consumer is expected.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;

public final class RewardAdClickNotifier implements Consumer {
    public final MiRewardAdImpl rewardAd;

    public RewardAdClickNotifier(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // Anything but a RewardVideoAdListener fails this cast with ClassCastException.
        MiRewardAdImpl.MiRewardListener.informRewardListener(this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
