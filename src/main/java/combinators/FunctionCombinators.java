/*
 * Chains Functions: andThen applies after to the result of self, compose applies self to the
 * result of before.
 */
package combinators;

import com.velmeria.core.tool.function.Function;

public final class FunctionCombinators {

    private FunctionCombinators() {
    }

    public static <T, R, V> Function<T, V> andThen(final Function<T, R> self,
                                                   final Function<? super R, ? extends V> after) {
        return t -> after.apply(self.apply(t));
    }

    public static <T, R, V> Function<V, R> compose(final Function<T, R> self,
                                                   final Function<? super V, ? extends T> before) {
        return v -> self.apply(before.apply(v));
    }
}
