/*
 * Small helpers over collections and exceptions: forEach runs a Consumer on each element of a
 * collection or on each entry of a map; tryCatchRun runs an action and hands any Throwable it
 * throws to a handler.
 */
package com.velmeria.core.tool;

import com.velmeria.core.tool.function.Consumer;

import java.util.Collection;
import java.util.Map;

public final class Enhance {

    private Enhance() {
    }

    public static <T> void forEach(Collection<T> collection, Consumer<? super T> action) {
        for (T item : collection) {
            action.accept(item);
        }
    }

    public static <K, V> void forEach(Map<K, V> map, Consumer<? super Map.Entry<K, V>> action) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            action.accept(entry);
        }
    }

    public static void tryCatchRun(Runnable action, Consumer<Throwable> onError) {
        try {
            action.run();
        } catch (Throwable e) {
            onError.accept(e);
        }
    }
}
