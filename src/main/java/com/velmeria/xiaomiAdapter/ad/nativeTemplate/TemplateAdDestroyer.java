/*
 * A stateless Consumer that casts its argument to MMTemplateAd and passes it to the static
 * MiNativeTemplateBase.useTemplateAd. No ad instance is captured.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import combinators.ConsumerCombinators;

public final class TemplateAdDestroyer implements Consumer {
    @Override
    public final void accept(Object mMTemplateAd) {
        MiNativeTemplateBase.useTemplateAd((MMTemplateAd) mMTemplateAd);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
