/*
 * Bridges a WebView to suspend functions that read rectangle or float data from the page. Each
 * handler switches to Dispatchers.Main, where WebView calls must run. Three of them hand the work
 * to a helper built around the WebView. handleError runs a script itself and turns its callback
 * into a result, giving null on failure.
 */
package com.miui.zeus.mimo.sdk.webview

import android.graphics.RectF
import android.webkit.WebView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.AdSource
import strings.StringDecoder
import kotlin.coroutines.resume

internal class WebViewRectReader : WebViewBridge {

    init {
        listOf(AdSource.SECONDARY, AdSource.TERTIARY, AdSource.PRIMARY)
    }

    override val code = 114

    override suspend fun handleRequest(webView: WebView): RectF? =
        withContext(Dispatchers.Main) { WebRectFetcher(webView).fetchRect() }

    override suspend fun handleEvent(webView: WebView): Array<Float> =
        withContext(Dispatchers.Main) { WebViewFloatPairQuery(webView).query(this) }

    override suspend fun handleResult(webView: WebView): RectF? =
        withContext(Dispatchers.Main) { WebViewRectQuery(webView).query() }

    // Reads a rect reported by the page script as a JSON array of four floats; resumes with null on any failure.
    override suspend fun handleError(webView: WebView): RectF? =
        withContext(Dispatchers.Main) {
            // Suspends until the script callback, or an exception thrown while sending the script,
            // resumes the continuation.
            suspendCancellableCoroutine<RectF?> { cont ->
                val fail: (Throwable) -> Unit = {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    cont.resume(null)
                }
                val onResult: (String?) -> Unit = { value ->
                    runCatching {
                        val arr = Gson().fromJson<Array<Float>>(value, FloatArrayTypeToken().type)
                        // Only a four-element array becomes a rect; for example "[1,2,3]", or a
                        // parse that yields null, goes to fail and resumes with null.
                        if (arr != null && arr.size == 4) {
                            // RectF takes left, top, right, bottom, so the page must report the
                            // values in that order.
                            cont.resume(RectF(arr[0], arr[1], arr[2], arr[3]))
                        } else {
                            fail(RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        }
                    }.onFailure {
                        fail(it)
                    }
                }
                val expr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // An exception thrown while building or submitting the script is caught and
                // resumes with null, so the caller gets null instead of the exception.
                try {
                    val script = (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expr +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())).trimIndent()
                    webView.evaluateJavascript(script, JsValueCallback(expr, onResult))
                } catch (t: Throwable) {
                    fail(t)
                }
            }
        }
}
