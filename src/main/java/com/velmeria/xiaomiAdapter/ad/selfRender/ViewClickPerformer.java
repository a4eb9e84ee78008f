/*
 * Stateless Consumer that simulates a click on each View it receives, as one step in a consumer
 * chain.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.view.View;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ViewClickPerformer implements Consumer {
    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        ((View) obj).performClick();
    }
}
