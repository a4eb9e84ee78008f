/*
 * Stateless Consumer that calls destroy() on each MMFeedAd it receives, so feed ads can be
 * released as one step in a consumer chain.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import combinators.ConsumerCombinators;

public final class FeedAdDestroyer implements Consumer {
    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        ((MMFeedAd) obj).destroy();
    }
}
