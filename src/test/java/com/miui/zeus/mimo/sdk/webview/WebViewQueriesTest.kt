/*
 * Checks handlers on WebViewScriptRunner, WebViewRectFetcher, WebRectProvider and
 * WebViewRectReader that evaluate a script in a WebView and parse the answer. Depending on the
 * handler, a JSON array of four numbers becomes a RectF or a two-number array becomes a Float
 * array. Any other answer gives null for rect handlers and an empty array for pair handlers. The
 * ask helper stands in for the page, answering each evaluated script through Robolectric's shadow
 * WebView.
 */
package com.miui.zeus.mimo.sdk.webview

import android.app.Application
import android.graphics.RectF
import android.os.Looper
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewQueriesTest {
    private val page = WebView(RuntimeEnvironment.getApplication())
    private val runner = WebViewScriptRunner()
    private val rect = RectF(1f, 2f, 3f, 4f)

    // Runs a handler on the main thread as the SDK does; the page answers every script it is given with [answer].
    private fun ask(answer: String, handler: suspend (WebView) -> Any?): Any? {
        // The coroutine starts on the main dispatcher, so under Robolectric it advances only when
        // the main looper is idled.
        val result = CoroutineScope(Dispatchers.Main).async { handler(page) }
        // Each round idles the looper so the handler reaches its next evaluateJavascript, then
        // answers the last callback if the handler is still running. This allows up to four
        // scripts to be evaluated before the handler completes, and no answer is sent once it has
        // completed.
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!result.isCompleted) shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(answer)
        }
        // await returns the handler's value or rethrows the exception it ended with.
        return runBlocking { result.await() }
    }

    @Test
    fun fourFloatsMakeARectAndTwoMakeThePair() {
        assertEquals(rect, ask("[1,2,3,4]", runner::handleError))
        // Shows that the callback given to evaluateJavascript is a JsValueCallback.
        assertTrue(shadowOf(page).lastEvaluatedJavascriptCallback is JsValueCallback)
        assertEquals(rect, ask("[1,2,3,4]", runner::handleRequest))
        assertEquals(rect, ask("[1,2,3,4]", runner::handleEvent))
        assertArrayEquals(arrayOf(5f, 6f), ask("[5,6]", runner::handleResult) as Array<*>)
        val fetcher = WebViewRectFetcher()
        val provider = WebRectProvider()
        assertEquals(rect, ask("[1,2,3,4]", fetcher::handleEvent))
        assertEquals(rect, ask("[1,2,3,4]", provider::handleRequest))
        assertEquals(rect, ask("[1,2,3,4]", provider::handleError))
        assertArrayEquals(arrayOf(5f, 6f), ask("[5,6]", fetcher::handleResult) as Array<*>)
        assertArrayEquals(arrayOf(5f, 6f), ask("[5,6]", provider::handleResult) as Array<*>)
    }

    @Test
    fun anyOtherAnswerGivesNullOrAnEmptyPair() {
        assertNull(ask("[1,2]", runner::handleError))
        assertNull(ask("", runner::handleRequest))
        assertNull(ask("not json", runner::handleEvent))
        // Pair handlers answer a wrong count, or "null", with an empty array instead of null.
        assertArrayEquals(arrayOf(), ask("[1,2,3]", runner::handleResult) as Array<*>)
        assertArrayEquals(arrayOf(), ask("null", runner::handleResult) as Array<*>)
    }

    @Test
    fun everyBridgesOwnRectScriptParsesFourFloats() {
        val fetcher = WebViewRectFetcher()
        // Bound references on fresh instances; each handler must turn four numbers into the rect
        // and three numbers into null.
        val handlers = listOf(WebRectProvider()::handleEvent, fetcher::handleError, fetcher::handleRequest, WebViewRectReader()::handleError)
        handlers.forEach { assertEquals(rect, ask("[1,2,3,4]", it)) }
        handlers.forEach { assertNull(ask("[1,2,3]", it)) }
    }
}
