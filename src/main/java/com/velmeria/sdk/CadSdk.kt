/*
 * Starts the SDK work of a game screen: asks for the device's OAID (GameCoreActivity.requestOaid,
 * which caches it) on the screen's main-thread scope and logs what came back.
 */
package com.velmeria.sdk

import android.util.Log
import com.velmeria.core.component.GameCoreActivity
import kotlinx.coroutines.launch

object CadSdk {

    @JvmStatic
    fun initSDK(activity: GameCoreActivity) {
        activity.launch {
            Log.d("CadSdk", "oaid: " + GameCoreActivity.requestOaid())
        }
    }
}
