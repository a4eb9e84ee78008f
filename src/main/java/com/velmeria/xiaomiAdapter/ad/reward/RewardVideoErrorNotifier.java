/*
 * Passes a captured MMAdError and MiRewardAdImpl, with each accepted RewardVideoAdListener, to
 * MiRewardListener.relayRewardError. It has the same shape as RewardAdFailedNotifier but calls
 * relayRewardError instead of notifyRewardError.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdError;

public final class RewardVideoErrorNotifier implements Consumer {
    /**
     * Both fields are final, so the error and the ad stay fixed across repeated accept calls.
     */
    public final MMAdError adError;
    public final MiRewardAdImpl rewardAd;

    public RewardVideoErrorNotifier(MMAdError mMAdError, MiRewardAdImpl miRewardAdImpl) {
        this.adError = mMAdError;
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        MiRewardAdImpl.MiRewardListener.relayRewardError(this.adError, this.rewardAd, (RewardVideoAdListener) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
