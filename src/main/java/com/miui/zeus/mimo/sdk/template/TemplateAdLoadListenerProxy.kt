/*
 * Wraps a template ad load listener so that each failure and each successful load is reported to
 * EventReporter before being forwarded to the wrapped listener, if any; a null slot id is reported
 * as an empty string.
 */
package com.miui.zeus.mimo.sdk.template

import com.miui.zeus.mimo.sdk.TemplateAd
import com.miui.zeus.mimo.sdk.report.EventReporter
import ad.slot.AdParams

class TemplateAdLoadListenerProxy(private val slotId: String?, private val loadListener: TemplateAd.TemplateAdLoadListener?) :
    TemplateAd.TemplateAdLoadListener {

    override fun onAdLoadFailed(code: Int, message: String?) {
        EventReporter.getInstance()
            .reportInfo(slotId ?: "", code, message)
        loadListener?.onAdLoadFailed(code, message)
    }

    override fun onAdLoaded() {
        EventReporter.getInstance()
            .onEvent(AdParams(slotId ?: "", 5, 4))
        loadListener?.onAdLoaded()
    }
}
