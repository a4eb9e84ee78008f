/*
 * Stateless Consumer that clears the MMKV store passed to accept by calling
 * SpPreferences.clearAll; andThen lets it be chained with other store operations.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Consumer;
import com.tencent.mmkv.MMKV;

import combinators.ConsumerCombinators;

public final class SpClearConsumer implements Consumer {
    public final void accept(Object mmkv) {
        SpPreferences.clearAll((MMKV)mmkv);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
