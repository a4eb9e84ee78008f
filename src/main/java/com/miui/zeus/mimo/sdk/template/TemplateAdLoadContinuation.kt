/*
 * Re-enters TemplateAdRenderer.showWhenReady when a suspended call resumes: invokeSuspend stores
 * the Result, flags state, and passes this object back in place of the owner's other two
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.miui.zeus.mimo.sdk.template

import com.miui.zeus.mimo.sdk.interstitial.TemplateAdSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of TemplateAdRenderer.showWhenReady between suspensions.
internal final class TemplateAdLoadContinuation(
    private val owner: TemplateAdRenderer,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var request: TemplateAdSession? = null
    var resultValue: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result
        // Setting the sign bit leaves the lower bits of state intact, so the step number stays
        // readable alongside the flag.
        this.state = this.state or Integer.MIN_VALUE
        return TemplateAdRenderer.showWhenReady(owner, null, null, this)
    }
}
