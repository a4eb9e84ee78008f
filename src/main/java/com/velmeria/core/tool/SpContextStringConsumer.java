/*
 * Writes a context-derived string entry into an MMKV store: the context and key are fixed at
 * construction, and accept receives the MMKV instance and passes all three to
 * SpPreferences.applyContextString.
 */
package com.velmeria.core.tool;

import android.content.Context;

import com.velmeria.core.tool.function.Consumer;
import com.tencent.mmkv.MMKV;

import combinators.ConsumerCombinators;

public final class SpContextStringConsumer implements Consumer {
    public final Context context;
    public final String key;

    public SpContextStringConsumer(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public final void accept(Object mmkv) {
        SpPreferences.applyContextString(this.context, this.key, (MMKV)mmkv);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
