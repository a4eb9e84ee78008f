/*
 * Checks the matching that CodeMatcher.matches and HandlerRegistry.matches give to argument
 * arrays. An array is accepted when its first element is the Int code, or an Int key of the
 * handler map, and it is refused when that element is any other value, a String or missing.
 */
package com.miui.zeus.mimo.sdk.handler

import org.junit.Assert.assertEquals
import org.junit.Test
import r0.l_2

class HandlerMatchingTest {
    private class Coded(override val code: Int) : CodeMatcher {
        override fun accept(args: Array<Any?>) = CodeMatcher.matches(this, args)
        override fun process(args: Array<Any?>) = args
        override fun reset() {}
    }

    private class Registry(override val handlers: Map<Int, l_2>) : HandlerRegistry {
        override fun accept(args: Array<Any?>) = HandlerRegistry.matches(this, args)
        override fun process(args: Array<Any?>) = args
        override fun reset() {}
    }

    /**
     * Builds [head, "payload"] for each head and appends one result for an empty array, so three
     * heads give four Booleans.
     */
    private fun ArrayProcessor.acceptsEach(vararg heads: Any) =
        heads.map { accept(arrayOf(it, "payload")) } + accept(arrayOf())

    @Test
    fun codeMatcherAcceptsArraysHeadedByItsCode() {
        // 7 matches, 8 is another code, the String "7" is not the Int 7, and the empty array has
        // no head.
        assertEquals(listOf(true, false, false, false), Coded(7).acceptsEach(7, 8, "7"))
    }

    @Test
    fun registryAcceptsArraysHeadedByARegisteredIntCode() {
        val registry = Registry(mapOf(3 to object : l_2 {}))
        assertEquals(listOf(true, false, false, false), registry.acceptsEach(3, 4, "3"))
    }
}
