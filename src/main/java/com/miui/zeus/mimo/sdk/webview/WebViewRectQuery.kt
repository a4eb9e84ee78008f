/*
 * Evaluates a script built from three decoded pieces in a WebView and turns the four-number JSON
 * array it returns into a RectF; any other result, a parse error or a throw from
 * evaluateJavascript resumes the coroutine with null.
 */
package com.miui.zeus.mimo.sdk.webview

import android.graphics.RectF
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import strings.StringDecoder

internal class WebViewRectQuery(private val webView: WebView) {

    // Runs a script in the web view and resumes with the rectangle it returns, or null on failure.
    suspend fun query(): RectF? = suspendCancellableCoroutine { continuation ->
        val resumeWithNull = { _: Throwable ->
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            continuation.resume(null)
        }
        val parseRect = { result: String? ->
            try {
                val type = object : TypeToken<Array<Float>>() {}.type
                val parsed = Gson().fromJson<Array<Float>>(result, type)
                // Values map in order to left, top, right and bottom, so [0, 10, 100, 60] becomes
                // a rectangle 100 wide and 50 tall; a JSON null or any length other than four
                // yields null.
                if (parsed != null && parsed.size == 4) {
                    continuation.resume(RectF(parsed[0], parsed[1], parsed[2], parsed[3]))
                } else {
                    resumeWithNull(RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            } catch (e: Throwable) {
                resumeWithNull(e)
            }
        }
        val scriptParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        try {
            // The script is scriptParam placed between two other decoded parts, with the common
            // indentation trimmed before evaluation.
            webView.evaluateJavascript(
                (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scriptParam +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())).trimIndent(),
                ValueCallback<String> { value ->
                    parseRect(value)
                }
            )
        } catch (e: Throwable) {
            resumeWithNull(e)
        }
    }
}
