/*
 * A Consumer that captures an express ad, the content layout and a template ad up front. It then
 * supplies all three, plus the FrameLayout it later accepts, to
 * MiNativeTemplateExpressAd.handleTemplateAd.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import combinators.ConsumerCombinators;

public final class ExpressAdTemplateFrameConsumer implements Consumer {
    public final MiNativeTemplateExpressAd expressAd;
    /**
     * Fixed at construction. This is distinct from the FrameLayout received in accept, and it is
     * passed to handleTemplateAd before that one.
     */
    public final FrameLayout contentFrame;
    public final MMTemplateAd templateAd;

    public ExpressAdTemplateFrameConsumer(MiNativeTemplateExpressAd miNativeTemplateExpressAd, FrameLayout frameLayout, MMTemplateAd mMTemplateAd) {
        this.expressAd = miNativeTemplateExpressAd;
        this.contentFrame = frameLayout;
        this.templateAd = mMTemplateAd;
    }

    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAd.handleTemplateAd(this.expressAd, this.contentFrame, this.templateAd, (FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
