/*
 * Captures a MiRewardAdImpl. When given a reward video loader, it passes both to
 * MiRewardAdImpl.withRewardVideoLoader, so the loader is handled against that one ad instance.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

public final class MiRewardAdLoadConsumer implements Consumer {
    public final MiRewardAdImpl rewardAd;

    public MiRewardAdLoadConsumer(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The cast rejects any other argument type with ClassCastException.
        MiRewardAdImpl.withRewardVideoLoader(this.rewardAd, (MMAdRewardVideo) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
