/*
 * Stores a fixed byte array under a fixed key in the MMKV store passed to accept, through
 * SpPreferences.writeBytes; the constructor keeps the array reference itself rather than a copy.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Consumer;
import com.tencent.mmkv.MMKV;

import combinators.ConsumerCombinators;

public final class SpBytesConsumer implements Consumer {
    public final String key;
    public final byte[] value;

    public SpBytesConsumer(String key, byte[] value) {
        this.key = key;
        this.value = value;
    }

    public final void accept(Object mmkv) {
        SpPreferences.writeBytes(this.key, this.value, (MMKV)mmkv);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
