/*
 * Registers ActivityStateTracker as the application's lifecycle callbacks under Robolectric and
 * drives two activities through their lifecycles. It checks that foregroundState stays true while
 * at least one of them is resumed. It also checks that a class listener runs on each resume of a
 * matching activity until it returns true.
 */
package com.miui.zeus.mimo.sdk.core

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityStateTrackerTest {

    @Test
    fun foregroundFollowsResumesAndClassListenerRunsOnResumeUntilItAnswersTrue() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityStateTracker)
        var runs = 0
        // The listener answers true on its second run. It runs once for each of the two set-up
        // activities, and the later resume of first leaves runs at 2, so a listener that answers
        // true is not run again.
        ActivityStateTracker.addClassListener(Activity::class.java) { ++runs == 2 }
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(ActivityStateTracker.foregroundState.value!!)
        assertEquals(1, runs)
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(2, runs)

        first.pause()
        assertTrue(ActivityStateTracker.foregroundState.value!!)
        // Foreground turns false only after the second of the two resumed activities has paused.
        second.pause()
        assertFalse(ActivityStateTracker.foregroundState.value!!)

        first.resume()
        assertTrue(ActivityStateTracker.foregroundState.value!!)
        assertEquals(2, runs)
    }
}
