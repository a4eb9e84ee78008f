/*
 * A second Gson TypeToken subclass, likewise capturing Float[] for deserialization.
 */
package com.miui.zeus.mimo.sdk.webview;

import com.google.gson.reflect.TypeToken;

public final class FloatArrayTypeTokenAlt extends TypeToken<Float[]> {
}
