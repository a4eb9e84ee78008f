/* A bridge that answers queries on a web view page: an id code and four suspending handlers. */
package com.miui.zeus.mimo.sdk.webview

import android.webkit.WebView

interface WebViewBridge {
    companion object {
        const val STATUS_OK = 0
    }

    val code: Int

    suspend fun handleEvent(webView: WebView): Any?

    suspend fun handleError(webView: WebView): Any?

    suspend fun handleRequest(webView: WebView): Any?

    suspend fun handleResult(webView: WebView): Any?
}
