/*
 * Checks that TemplateAdLoadListenerProxy records each load result in EventReporter's reported
 * list before passing it on to the wrapped listener, and that it still records when both the slot
 * and the listener are null.
 */
package com.miui.zeus.mimo.sdk.template

import ad.slot.AdParams
import com.miui.zeus.mimo.sdk.TemplateAd
import com.miui.zeus.mimo.sdk.report.EventReporter
import org.junit.Assert.assertEquals
import org.junit.Test

class TemplateAdLoadListenerProxyTest {
    /**
     * JUnit builds a new instance for each test, so the shared list is emptied before every test.
     */
    private val reported = EventReporter.getInstance().reported.apply { clear() }

    @Test
    fun reportsEachLoadResultThenForwardsIt() {
        val seenByListener = mutableListOf<Any>()
        val proxy = TemplateAdLoadListenerProxy("slot", object : TemplateAd.TemplateAdLoadListener {
            // Each callback copies reported at the moment it is called, so the copy shows the
            // record was already made before forwarding.
            override fun onAdLoadFailed(code: Int, message: String?) { seenByListener.add(reported.toList()) }
            override fun onAdLoaded() { seenByListener.add(reported.toList()) }
        })
        proxy.onAdLoadFailed(3, "no fill")
        proxy.onAdLoaded()

        val failure = listOf("slot", 3, "no fill")
        assertEquals(listOf(listOf(failure), listOf(failure, AdParams("slot", 5, 4))), seenByListener)
    }

    @Test
    fun reportsWithoutListenerOrSlot() {
        TemplateAdLoadListenerProxy(null, null).run {
            onAdLoadFailed(1, null)
            onAdLoaded()
        }
        // A null slot is recorded as "". A failure is recorded as slot, code and message, and a
        // success as AdParams with 5 and 4.
        assertEquals(listOf(listOf("", 1, null), AdParams("", 5, 4)), reported)
    }
}
