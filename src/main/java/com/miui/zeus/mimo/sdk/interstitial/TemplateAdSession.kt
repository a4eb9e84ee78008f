/*
 * Holds a completed ad request together with its ad info, template ad and extras as one AdState
 * value.
 */
package com.miui.zeus.mimo.sdk.interstitial

import ad.slot.AdBase
import ad.slot.CompletedState
import com.miui.zeus.mimo.sdk.ad.template.TemplateAdImpl
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo

/**
 * As a data class, its equality and hash include the mutable extras map.
 */
internal data class TemplateAdSession(
    val adRequest: CompletedState,
    override val adInfo: BaseAdInfo?,
    val templateAd: TemplateAdImpl,
    override val extras: MutableMap<Any, Any?>
) : AdState {
    // Exposes the completed request through the state's base type
    override val ad: AdBase
        get() = adRequest
}
