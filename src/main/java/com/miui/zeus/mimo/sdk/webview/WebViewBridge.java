package com.miui.zeus.mimo.sdk.webview;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WebViewBridge {
    int STATUS_OK = 0;

    int getStatus();

    Object handleEvent(WebView webView, Continuation<? super Unit> continuation);

    Object handleError(WebView webView, Continuation<? super Unit> continuation);

    Object handleRequest(WebView webView, Continuation<? super Unit> continuation);

    Object handleResult(WebView webView, CoroutineCallback coroutineCallback);
}
