/*
 * Stateless Consumer that hands each received View to MiSelfRenderAd.MiSelfRenderData.showView,
 * so showing it can run as a chained step.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.view.View;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ViewShowConsumer implements Consumer {
    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        // A non-View argument throws ClassCastException.
        MiSelfRenderAd.MiSelfRenderData.showView((View) obj);
    }
}
