/*
 * Process and window helpers: the name of the running process (from the activity manager's list
 * of the app's processes), whether one of them runs, whether it is the main one (named like the
 * package), ending the game process, and hiding the navigation bar.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class AppTool {

    private AppTool() {
    }

    private static List<ActivityManager.RunningAppProcessInfo> runningProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        return processes == null ? Collections.emptyList() : processes;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses(context)) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    public static boolean isProcessRunning(Context context, String processName) {
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses(context)) {
            if (TextUtils.equals(process.processName, processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(getCurrentProcessName(context), context.getPackageName());
    }

    /**
     * Finishes the activity it is given, if any, and kills the process, as the consent screen does.
     */
    public static void exitGameProcess(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        Process.killProcess(Process.myPid());
    }

    public static void hideVirtualButton(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
