/*
 * Throws unless the current process name equals the package name. On Android P and later the name
 * comes from Application.getProcessName. Otherwise, or when that call returns null, it comes from
 * a file read by pid.
 */
package com.miui.zeus.mimo.sdk.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import strings.StringDecoder
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object ProcessUtils {
    @JvmStatic
    fun checkMainProcess(context: Context) {
        val processName = when {
            isAndroidP() -> {
                Application.getProcessName() ?: getProcessNameByPid(Process.myPid())
            }
            else -> getProcessNameByPid(Process.myPid())
        }
        // Elvis binds tighter than !=, so a null name becomes the package name and passes; only a
        // known name that differs, such as one with a ':' suffix, throws.
        if (context.packageName != processName ?: context.packageName) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    @JvmStatic
    fun isAndroidP() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * Returns the trimmed first line of a file whose path puts the pid between two decoded parts.
     * It returns null when the file is empty or any Throwable is raised, and an empty line stays
     * empty.
     */
    @JvmStatic
    fun getProcessNameByPid(pid: Int): String? {
        var br: BufferedReader? = null
        try {
            br = BufferedReader(FileReader(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pid
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            var processName = br.readLine()
            // Strips every leading and trailing character up to ' ', control characters included
            if (!TextUtils.isEmpty(processName)) processName = processName.trim { it <= ' ' }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                if (br != null) {
                    br.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }
}
