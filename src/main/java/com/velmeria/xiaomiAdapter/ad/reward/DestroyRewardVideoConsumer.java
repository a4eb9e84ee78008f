/*
 * Destroys whichever reward video ad it is given. It holds no state, so one instance serves every
 * ad.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public final class DestroyRewardVideoConsumer implements Consumer {
    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        ((MMRewardVideoAd) obj).destroy();
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
