/*
 * Stream-like work over maps: mapToList runs a CFunction on each entry of a map, key and value,
 * and gives the results as a list in the map's order; a null map gives an empty list.
 */
package com.velmeria.core.tool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ZStream {

    private ZStream() {
    }

    /**
     * A function of one map entry, its key and its value.
     */
    public interface CFunction<K, V, R> {
        R apply(K key, V value);
    }

    public static <K, V, R> List<R> mapToList(Map<K, V> map, CFunction<K, V, R> function) {
        final List<R> result = new ArrayList<>();
        ObjEmptySafety.ofNullable(map).map(new ZStreamMapFunction(function))
                .ifPresent(list -> result.addAll((List<R>) list));
        return result;
    }

    static Object applyToMap(CFunction function, Map map) {
        List<Object> result = new ArrayList<>();
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            result.add(function.apply(entry.getKey(), entry.getValue()));
        }
        return result;
    }
}
