/*
 * Writes one fixed string under a fixed key into the MMKV store given to accept, through
 * SpPreferences.writeString; chaining with andThen lets several such writes run against the same
 * store.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Consumer;
import com.tencent.mmkv.MMKV;

import combinators.ConsumerCombinators;

public final class SpStringConsumer implements Consumer {
    public final String key;
    public final String value;

    public SpStringConsumer(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final void accept(Object mmkv) {
        SpPreferences.writeString(this.key, this.value, (MMKV)mmkv);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
