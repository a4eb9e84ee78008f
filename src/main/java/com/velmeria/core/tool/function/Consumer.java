/*
 * A one-argument action, the project's own counterpart of java.util.function.Consumer. Every
 * function-object class implements it; andThen chains a second action through
 * ConsumerCombinators.
 */
package com.velmeria.core.tool.function;

import combinators.ConsumerCombinators;

@FunctionalInterface
public interface Consumer<T> {

    void accept(T t);

    default Consumer<T> andThen(Consumer<? super T> after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
