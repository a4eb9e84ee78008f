/*
 * A holder for a value that may be null. map passes a held value through a Function and holds
 * the result, so a step that returns null empties the chain; ifPresent runs a Consumer only on a
 * held value. set replaces the value in place.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Consumer;
import com.velmeria.core.tool.function.Function;

public final class ObjEmptySafety<T> {

    private T value;

    private ObjEmptySafety(T value) {
        this.value = value;
    }

    public static <T> ObjEmptySafety<T> ofNullable(T value) {
        return new ObjEmptySafety<>(value);
    }

    public static <T> ObjEmptySafety<T> createEmpty() {
        return new ObjEmptySafety<>(null);
    }

    public <R> ObjEmptySafety<R> map(Function<? super T, ? extends R> mapper) {
        if (value == null) {
            return createEmpty();
        }
        return ofNullable(mapper.apply(value));
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public void set(T value) {
        this.value = value;
    }
}
