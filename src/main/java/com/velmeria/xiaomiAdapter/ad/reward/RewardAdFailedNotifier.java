/*
 * Delivers one captured MMAdError, with its MiRewardAdImpl, to each RewardVideoAdListener it
 * accepts, by way of MiRewardListener.notifyRewardError.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdError;

public final class RewardAdFailedNotifier implements Consumer {
    /**
     * Captured at construction, so the same error object is passed to every listener this consumer
     * is applied to.
     */
    public final MMAdError adError;
    public final MiRewardAdImpl rewardAd;

    public RewardAdFailedNotifier(MMAdError mMAdError, MiRewardAdImpl miRewardAdImpl) {
        this.adError = mMAdError;
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        MiRewardAdImpl.MiRewardListener.notifyRewardError(this.adError, this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
