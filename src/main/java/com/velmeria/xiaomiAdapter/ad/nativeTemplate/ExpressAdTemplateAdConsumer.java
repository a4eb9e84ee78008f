/*
 * A Consumer that captures an express ad and the content FrameLayout. Each MMTemplateAd it later
 * accepts is passed, with both captured values, to MiNativeTemplateExpressAd.acceptTemplateAd.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import combinators.ConsumerCombinators;

public final class ExpressAdTemplateAdConsumer implements Consumer {
    public final MiNativeTemplateExpressAd expressAd;
    /**
     * Fixed when the consumer is built, so every accepted template ad is paired with this same
     * layout.
     */
    public final FrameLayout contentFrame;

    public ExpressAdTemplateAdConsumer(MiNativeTemplateExpressAd miNativeTemplateExpressAd, FrameLayout frameLayout) {
        this.expressAd = miNativeTemplateExpressAd;
        this.contentFrame = frameLayout;
    }

    @Override
    public final void accept(Object mMTemplateAd) {
        MiNativeTemplateExpressAd.acceptTemplateAd(this.expressAd, this.contentFrame, (MMTemplateAd) mMTemplateAd);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
