/*
 * Matches an array whose first element equals this instance's code; a null or empty array never
 * matches.
 */
package com.miui.zeus.mimo.sdk.handler

interface CodeMatcher : ArrayProcessor {

    companion object CodeMatchHelper {
        fun matches(instance: CodeMatcher, array: Array<Any?>): Boolean {
            return !array.isNullOrEmpty() && array[0] == instance.code
        }
    }

    val code: Int
}
