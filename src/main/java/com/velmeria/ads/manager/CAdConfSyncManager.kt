/*
 * The ad platform settings shipped with the app in assets/cad_platform_conf.json: one object per
 * platform flag (ad_platform_name). readPlatformConfWithKey answers the value of a key for the
 * running platform, or the default when the file, the platform or the key is missing.
 */
package com.velmeria.ads.manager

import com.velmeria.core.AndroidApplication
import org.json.JSONObject

class CAdConfSyncManager private constructor() {

    companion object {
        const val CONF_FILE_NAME = "cad_platform_conf.json"

        val S_INSTANCE: CAdConfSyncManager = CAdConfSyncManager()
    }

    fun readPlatformConfWithKey(key: String, default: String): String {
        return try {
            val text = AndroidApplication.getApplication().assets.open(CONF_FILE_NAME)
                .bufferedReader().use { it.readText() }
            JSONObject(text).optJSONObject(AndroidApplication.queryAdPlatform().flag)
                ?.optString(key, default) ?: default
        } catch (e: Exception) {
            default
        }
    }
}
