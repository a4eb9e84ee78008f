/*
 * Checks that ZStream.mapToList applies the function to each entry in the map's iteration order,
 * giving "a1","b2" for an insertion-ordered map, and returns an empty list for a null map.
 */
package com.velmeria.core.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ZStreamTest {

    @Test
    public void mapToListRunsTheFunctionOnEachEntryInOrderAndANullMapGivesNone() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        assertEquals(Arrays.asList("a1", "b2"), ZStream.mapToList(map, (k, v) -> k + v));
        assertTrue(ZStream.mapToList(null, (k, v) -> k).isEmpty());
    }
}
