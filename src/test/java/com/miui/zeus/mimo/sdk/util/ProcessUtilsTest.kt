/*
 * Checks that ProcessUtils.checkMainProcess returns when Robolectric's process name equals the
 * package name and throws a RuntimeException for any other name.
 */
package com.miui.zeus.mimo.sdk.util

import android.app.Application
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessUtilsTest {

    @Test
    fun mainProcessPassesAndAnyOtherProcessThrows() {
        val app = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(app.packageName)
        ProcessUtils.checkMainProcess(app)

        // A ":"-suffixed name is how Android names an extra process of the same app, and the check
        // refuses it.
        ShadowApplication.setProcessName(app.packageName + ":remote")
        assertThrows(RuntimeException::class.java) { ProcessUtils.checkMainProcess(app) }
    }
}
