/*
 * Chains Consumers: andThen gives a Consumer that runs self, then after, on the same argument.
 */
package combinators;

import com.velmeria.core.tool.function.Consumer;

public final class ConsumerCombinators {

    private ConsumerCombinators() {
    }

    public static <T> Consumer<T> andThen(final Consumer<T> self, final Consumer<? super T> after) {
        return t -> {
            self.accept(t);
            after.accept(t);
        };
    }
}
