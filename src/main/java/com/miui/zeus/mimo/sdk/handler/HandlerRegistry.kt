/*
 * Matches an array whose first element is an Int key in the handlers map; an empty array or a
 * non-Int first element never matches.
 */
package com.miui.zeus.mimo.sdk.handler

import r0.l_2

interface HandlerRegistry : ArrayProcessor {

    companion object MatchHelper {
        fun matches(instance: HandlerRegistry, array: Array<Any?>): Boolean {
            return array.isNotEmpty()
                    && array[0] is Int
                    && instance.handlers.containsKey(array[0] as Int)
        }
    }

    val handlers: Map<Int, l_2>
}
