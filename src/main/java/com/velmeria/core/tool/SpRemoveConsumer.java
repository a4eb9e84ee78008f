/*
 * Removes one fixed key from the MMKV store given to accept by delegating to
 * SpPreferences.removeKey; as a Consumer, it can be chained with other store operations through
 * andThen.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Consumer;
import com.tencent.mmkv.MMKV;

import combinators.ConsumerCombinators;

public final class SpRemoveConsumer implements Consumer {
    public final String key;

    public SpRemoveConsumer(String key) {
        this.key = key;
    }

    public final void accept(Object mmkv) {
        SpPreferences.removeKey(this.key, (MMKV)mmkv);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
