/*
 * Calls MiSelfRenderData.bindClickView with the render data, a View captured at construction and a
 * second View supplied through accept.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.view.View;

import com.velmeria.core.tool.function.Consumer;

public final class ViewClickBindConsumer implements Consumer {
    public final MiSelfRenderAd.MiSelfRenderData renderData;
    /**
     * Passed before the accepted View, so the captured view is the first View argument of
     * bindClickView.
     */
    public final View view;

    public ViewClickBindConsumer(MiSelfRenderAd.MiSelfRenderData miSelfRenderData, View view) {
        this.renderData = miSelfRenderData;
        this.view = view;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        MiSelfRenderAd.MiSelfRenderData.bindClickView(this.renderData, this.view, (View) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
