/*
 * A string-keyed map with a chainable put, used to hand settings to the ad loader.
 */
package com.velmeria.core.tool;

import java.util.HashMap;
import java.util.Map;

public final class MapWrapper {

    private final Map<String, Object> values = new HashMap<>();

    private MapWrapper() {
    }

    public static MapWrapper create() {
        return new MapWrapper();
    }

    public MapWrapper put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }
}
