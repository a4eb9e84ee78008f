/*
 * A Consumer that captures a V25 express ad, the content layout and a template ad. It then passes
 * them, followed by the FrameLayout it accepts, to MiNativeTemplateExpressAdV25.handleTemplateAd.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import combinators.ConsumerCombinators;

public final class ExpressAdV25TemplateFrameConsumer implements Consumer {
    public final MiNativeTemplateExpressAdV25 expressAd;
    /**
     * Captured at construction and kept separate from the layout received in accept. Both
     * FrameLayouts reach handleTemplateAd, this one first.
     */
    public final FrameLayout contentFrame;
    public final MMTemplateAd templateAd;

    public ExpressAdV25TemplateFrameConsumer(MiNativeTemplateExpressAdV25 miNativeTemplateExpressAdV25, FrameLayout frameLayout, MMTemplateAd mMTemplateAd) {
        this.expressAd = miNativeTemplateExpressAdV25;
        this.contentFrame = frameLayout;
        this.templateAd = mMTemplateAd;
    }

    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateExpressAdV25.handleTemplateAd(this.expressAd, this.contentFrame, this.templateAd, (FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
