/*
 * Holds an ObjEmptySafety and, for each MMAdImage accepted, calls MiSelfRenderData.fillImageSafety
 * with both, so that step can run inside a Consumer chain.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.ObjEmptySafety;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdImage;

public final class ImageSafetyConsumer implements Consumer {
    public final ObjEmptySafety safety;

    public ImageSafetyConsumer(ObjEmptySafety objEmptySafety) {
        this.safety = objEmptySafety;
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public final void accept(Object obj) {
        // The safety holder comes first and the image second; any non-MMAdImage argument throws
        // ClassCastException.
        MiSelfRenderAd.MiSelfRenderData.fillImageSafety(this.safety, (MMAdImage) obj);
    }

    @Override // com.velmeria.core.tool.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return combinators.ConsumerCombinators.andThen(this, consumer);
    }
}
