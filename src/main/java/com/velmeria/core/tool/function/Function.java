/*
 * A one-argument function, the project's own counterpart of java.util.function.Function.
 * andThen and compose chain it with another Function through FunctionCombinators.
 */
package com.velmeria.core.tool.function;

import combinators.FunctionCombinators;

@FunctionalInterface
public interface Function<T, R> {

    R apply(T t);

    default <V> Function<T, V> andThen(Function<? super R, ? extends V> after) {
        return FunctionCombinators.andThen(this, after);
    }

    default <V> Function<V, R> compose(Function<? super V, ? extends T> before) {
        return FunctionCombinators.compose(this, before);
    }
}
