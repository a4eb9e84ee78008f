/* A list that keeps only its newest entries: adding past the limit drops the oldest. */
package com.miui.zeus.mimo.sdk.util

import java.util.LinkedList

class LimitedList<E>(private val limit: Int = 20) : LinkedList<E>() {

    override fun add(element: E): Boolean {
        while (size >= limit) removeFirst()
        return super.add(element)
    }
}
