/*
 * Gives each of up to 32 distinct keys the Int bit at its list position, and lets callers set or
 * clear those bits by name.
 */
package com.miui.zeus.mimo.sdk.util

import strings.StringDecoder

class BitFlags(flags: List<Any>) {

    var flags = 0
        private set
    private val indexMap = LinkedHashMap<Any, Int>()

    init {
        // Key 31 uses the sign bit, so toBitString goes through UInt to print such a value without
        // a minus sign.
        if (flags.size > 32) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (flags.size != flags.toSet().size) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        for (i in flags.indices) {
            indexMap[flags[i]] = i
        }
    }

    // Binary form with the lowest bit first
    fun toBitString() = flags.toUInt().toString(2).reversed()

    fun setFlag(name: String, on: Boolean) {
        // Lookup takes a String, so only String keys can be toggled. For example, with keys [a, b,
        // c], setFlag("c", true) sets bit 2, flags becomes 4 and toBitString gives 001.
        val index = indexMap[name] ?: throw NoSuchElementException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        flags = if (on) {
            flags or (1 shl index)   // 打开对应名称的 Flag
        } else {
            flags and (1 shl index).inv()    // 清除对应名称的 Flag
        }
    }
}
