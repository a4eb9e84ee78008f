/*
 * Routes a loaded MMRewardVideoAd to MiRewardAdImpl.withRewardVideoAd, together with the ad
 * wrapper captured at construction.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public final class MiRewardVideoAdConsumer implements Consumer {
    /**
     * Final and set once, so all accepted video ads go to the same wrapper.
     */
    public final MiRewardAdImpl rewardAd;

    public MiRewardVideoAdConsumer(MiRewardAdImpl miRewardAdImpl) {
        this.rewardAd = miRewardAdImpl;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The cast runs first, so a different type throws ClassCastException before the delegate
        // runs.
        MiRewardAdImpl.withRewardVideoAd(this.rewardAd, (MMRewardVideoAd) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
