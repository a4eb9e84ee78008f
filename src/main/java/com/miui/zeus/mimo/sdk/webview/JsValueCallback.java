package com.miui.zeus.mimo.sdk.webview;

import android.webkit.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import strings.StringDecoder;

public final class JsValueCallback implements ValueCallback<String> {
    public final String prefix;
    public final Function1<? super String, Unit> callback;

    public JsValueCallback(String str, Function1<? super String, Unit> function1) {
        this.prefix = str;
        this.callback = function1;
    }

    @Override
    public final void onReceiveValue(String obj) {
        String str = (String) obj;
        // The message is built but never used.
        new StringBuilder().append(StringDecoder.a(new byte[]{}, new byte[]{})).append(this.prefix).append(StringDecoder.a(new byte[]{}, new byte[]{})).append(str);
        this.callback.invoke(str);
    }
}
