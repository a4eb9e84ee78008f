/*
 * Adapts an Android WebView String ValueCallback to a Kotlin function, forwarding each received
 * value to it unchanged.
 */
package com.miui.zeus.mimo.sdk.webview;

import android.webkit.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import strings.StringDecoder;

public final class JsValueCallback implements ValueCallback<String> {
    /**
     * Used only in the discarded message, so it never changes what the callback receives.
     */
    public final String prefix;
    public final Function1<? super String, Unit> callback;

    public JsValueCallback(String prefix, Function1<? super String, Unit> callback) {
        this.prefix = prefix;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(String str) {
        // The message is built but never used.
        new StringBuilder().append(StringDecoder.a(new byte[]{}, new byte[]{})).append(this.prefix).append(StringDecoder.a(new byte[]{}, new byte[]{})).append(str);
        // The raw value is passed through as is, so a null result reaches the callback as null.
        this.callback.invoke(str);
    }
}
