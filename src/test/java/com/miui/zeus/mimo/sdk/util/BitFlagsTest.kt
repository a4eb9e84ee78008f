/*
 * Checks that BitFlags gives each listed name one bit by its position, allows at most 32 names,
 * refuses duplicate names, and writes the bits as a string with the lowest bit first.
 */
package com.miui.zeus.mimo.sdk.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BitFlagsTest {

    @Test
    fun setsAndClearsNamedBitsAndWritesThemLowestFirst() {
        val flags = BitFlags(listOf("a", "b", "c"))
        flags.setFlag("a", true)
        flags.setFlag("c", true)
        // "a" is bit 0 (value 1) and "c" is bit 2 (value 4), so 1 + 4 = 5. "101" then reads bit 0
        // first.
        assertEquals(5, flags.flags)
        assertEquals("101", flags.toBitString())
        flags.setFlag("a", false)
        assertEquals("001", flags.toBitString())
        assertThrows(NoSuchElementException::class.java) { flags.setFlag("d", true) }
        val all = BitFlags((0..31).map { "f$it" })
        all.setFlag("f31", true)
        // With 32 names, "f31" is bit 31, which is the last of the 32 characters.
        assertEquals("0".repeat(31) + "1", all.toBitString())
    }

    @Test
    fun refusesMoreThan32OrDuplicateNames() {
        assertThrows(IndexOutOfBoundsException::class.java) { BitFlags((0..32).map { "f$it" }) }
        val duplicate = assertThrows(RuntimeException::class.java) { BitFlags(listOf("a", "a")) }
        // The duplicate check throws exactly RuntimeException, not a subclass of it.
        assertEquals(RuntimeException::class.java, duplicate.javaClass)
    }
}
