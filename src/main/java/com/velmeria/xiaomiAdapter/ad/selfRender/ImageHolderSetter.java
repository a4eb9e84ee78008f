/*
 * Copies each MMAdImage it receives into the ObjEmptySafety holder captured at construction. This
 * lets an image delivered by a callback or consumer chain be read later from the holder by other
 * code.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import com.velmeria.core.tool.ObjEmptySafety;
import com.velmeria.core.tool.function.Consumer;
import com.xiaomi.ad.mediation.MMAdImage;

import combinators.ConsumerCombinators;

public final class ImageHolderSetter implements Consumer {
    public final ObjEmptySafety holder;

    @Override
    public Consumer andThen(Consumer consumer) {
        return ConsumerCombinators.andThen(this, consumer);
    }

    public ImageHolderSetter(ObjEmptySafety objEmptySafety) {
        this.holder = objEmptySafety;
    }

    @Override
    public final void accept(Object obj) {
        // The cast to MMAdImage means another type throws ClassCastException before set is called.
        this.holder.set((MMAdImage) obj);
    }
}
