/* The state of a loaded ad: its server info, extra values and its slot state. */
package com.miui.zeus.mimo.sdk.interstitial

import ad.slot.AdBase
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo

interface AdState {
    val adInfo: BaseAdInfo?
    val extras: MutableMap<Any, Any?>
    val ad: AdBase
}
