/*
 * Evaluates a script in a WebView and suspends until its callback delivers a JSON value, which
 * Gson parses as a float array; the coroutine resumes with that array when it has exactly two
 * elements and with an empty array otherwise.
 */
package com.miui.zeus.mimo.sdk.webview

import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import strings.StringDecoder

internal class WebViewFloatPairQuery(private val webView: WebView) {

    // Runs a script in the web view and resumes with the two numbers it returns, or an empty array on failure.
    suspend fun query(scope: CoroutineScope): Array<Float> = suspendCancellableCoroutine { continuation ->
        val resumeWithDefault = { error: Throwable ->
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            continuation.resume(arrayOf<Float>())
        }
        val handleResult = { result: String ->
            try {
                val type = object : TypeToken<Array<Float>>() {}.type
                val parsed = Gson().fromJson<Array<Float>>(result, type)
                // A result such as [12.5, 40] passes, while [1, 2, 3] or a non-array value falls
                // back to the empty array.
                if (parsed.size == 2) {
                    continuation.resume(parsed)
                } else {
                    resumeWithDefault(RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            } catch (e: Throwable) {
                // Parse errors end here, including a JSON null result whose null array fails on
                // size, so the caller gets an empty array instead of an exception.
                resumeWithDefault(e)
            }
        }
        try {
            webView.evaluateJavascript(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                object : ValueCallback<String> {
                    override fun onReceiveValue(value: String) {
                        handleResult(value)
                    }
                }
            )
        } catch (e: Throwable) {
            // A synchronous throw from evaluateJavascript also resumes with the empty array, so
            // the coroutine is not left waiting for a callback that will not come.
            resumeWithDefault(e)
        }
    }
}
