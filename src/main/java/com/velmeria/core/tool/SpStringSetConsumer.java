/*
 * Writes a fixed set under a fixed key into the MMKV store passed to accept, through
 * SpPreferences.writeStringSet; the Set is a raw type, so its element type is not checked here,
 * and the reference is kept uncopied.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Consumer;
import com.tencent.mmkv.MMKV;

import java.util.Set;

import combinators.ConsumerCombinators;

public final class SpStringSetConsumer implements Consumer {
    public final String key;
    public final Set value;

    public SpStringSetConsumer(String key, Set value) {
        this.key = key;
        this.value = value;
    }

    public final void accept(Object mmkv) {
        SpPreferences.writeStringSet(this.key, this.value, (MMKV)mmkv);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
