/*
 * Feeds synthetic MotionEvents to TouchRecorder under Robolectric. It checks that finger touches
 * are kept as TouchPoints in separate down, up and move lists, and that dominantFlags and
 * dominantSource pick the most frequent value among the events recorded for an action. Stylus
 * touches, and every event once recording is set to false, are dropped, and a query for an action
 * with nothing recorded gives null.
 */
package com.miui.zeus.mimo.sdk.touch

import android.app.Application
import android.view.InputDevice
import android.view.MotionEvent
import com.miui.zeus.mimo.sdk.response.TouchPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TouchRecorderTest {
    private val recorder = TouchRecorder()

    /**
     * Builds a one-pointer event at x 3, y 4, with downTime 10 and eventTime 20, and with the
     * given action, flags, source and tool type.
     */
    private fun touch(action: Int, flags: Int = 0, source: Int = InputDevice.SOURCE_TOUCHSCREEN,
                      tool: Int = MotionEvent.TOOL_TYPE_FINGER): MotionEvent {
        val pointer = MotionEvent.PointerProperties().apply { toolType = tool }
        val coords = MotionEvent.PointerCoords().apply { x = 3f; y = 4f }
        return MotionEvent.obtain(10, 20, action, 1, arrayOf(pointer), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, source, flags)
    }

    @Test
    fun recordsDownUpAndMoveAndFindsTheDominantFlagsAndSource() {
        recorder.record(touch(MotionEvent.ACTION_DOWN, flags = 1))
        recorder.record(touch(MotionEvent.ACTION_DOWN, flags = 1, source = InputDevice.SOURCE_MOUSE))
        recorder.record(touch(MotionEvent.ACTION_DOWN, flags = 2))
        recorder.record(touch(MotionEvent.ACTION_UP))
        recorder.record(touch(MotionEvent.ACTION_MOVE))

        // The first down event becomes a TouchPoint with x 3, y 4, then 20 and 10 from the
        // helper's times, and the touchscreen source.
        assertEquals(TouchPoint(3f, 4f, 20, 10, 0, 1, InputDevice.SOURCE_TOUCHSCREEN), recorder.downEvents.first())
        assertEquals(listOf(3, 1, 1), listOf(recorder.downEvents.size, recorder.upEvents.size, recorder.moveEvents.size))
        // Flags 1 occur on two of the three downs and flags 2 on one, so 1 wins. Likewise the
        // touchscreen source appears on two downs against one mouse.
        assertEquals(1, recorder.dominantFlags(MotionEvent.ACTION_DOWN))
        assertEquals(InputDevice.SOURCE_TOUCHSCREEN, recorder.dominantSource(MotionEvent.ACTION_DOWN))
        // No cancel was recorded, so the answer is null rather than a default value.
        assertNull(recorder.dominantFlags(MotionEvent.ACTION_CANCEL))
    }

    @Test
    fun ignoresNonFingerTouchesAndEverythingWhileRecordingIsOff() {
        // A fresh recorder per test starts empty, and a stylus down is dropped even while
        // recording is still on.
        recorder.record(touch(MotionEvent.ACTION_DOWN, tool = MotionEvent.TOOL_TYPE_STYLUS))
        recorder.recording.set(false)
        recorder.record(touch(MotionEvent.ACTION_UP))

        assertTrue(recorder.downEvents.isEmpty() && recorder.upEvents.isEmpty())
        assertNull(recorder.dominantSource(MotionEvent.ACTION_DOWN))
    }
}
