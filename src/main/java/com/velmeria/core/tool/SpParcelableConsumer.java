/*
 * Writes one fixed Parcelable under a fixed key into the MMKV store handed to accept, through
 * SpPreferences.writeParcelable; the object reference is kept as given and is read again at each
 * accept call.
 */
package com.velmeria.core.tool;

import android.os.Parcelable;

import com.velmeria.core.tool.function.Consumer;
import com.tencent.mmkv.MMKV;

import combinators.ConsumerCombinators;

public final class SpParcelableConsumer implements Consumer {
    public final String key;
    public final Parcelable value;

    public SpParcelableConsumer(String key, Parcelable value) {
        this.key = key;
        this.value = value;
    }

    public final void accept(Object mmkv) {
        SpPreferences.writeParcelable(this.key, this.value, (MMKV)mmkv);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
