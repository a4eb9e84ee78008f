/*
 * A stateless Consumer that casts each argument to FrameLayout and forwards it to the static
 * MiNativeTemplateBannerAd.handleContainer. No ad instance is involved.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.widget.FrameLayout;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class BannerContainerRemover implements Consumer {
    @Override
    public final void accept(Object frameLayout) {
        MiNativeTemplateBannerAd.handleContainer((FrameLayout) frameLayout);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }
}
