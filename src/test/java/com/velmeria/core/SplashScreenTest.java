/*
 * Opens the launcher activity after a main-process start and checks its permission prompt and its
 * hand-off to the game. splash stores the last prompt time in preferences and marks all three
 * permissions as needing a rationale. The prompt decision then depends on that stored time, the ad
 * platform name in the manifest metadata, and the activity's game_content metadata. A shown prompt
 * uses request code 3000101 and waits for the answer; a skipped prompt opens BaseActivity at once
 * and finishes the launcher.
 */
package com.velmeria.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import com.velmeria.AppStart;
import com.velmeria.core.component.SplashActivity;
import com.velmeria.core.forward.ActivityApiCallForward;
import com.velmeria.core.tool.CPreferences;
import com.velmeria.sdk.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The launcher: runtime permissions at most once per 48 hours, then the game named in the manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashScreenTest {

    /**
     * These are the permissions the launcher asks for, in request order; the first-prompt test
     * compares the whole array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * One hour in milliseconds: 3600 × 1000.
     */
    private static final long HOUR = 3600_000L;

    /**
     * The mutable package info lets tests edit the manifest metadata before the launcher reads it.
     */
    private static PackageInfo manifest() {
        Application device = RuntimeEnvironment.getApplication();
        return shadowOf(device.getPackageManager()).getInternalMutablePackageInfo(device.getPackageName());
    }

    /** Starts the app, with a prompt shown hoursAgo before (0: never), and opens the launcher. */
    private static Activity splash(long hoursAgo) throws Exception {
        Application app = AppStart.mainApp();
        for (String permission : PERMISSIONS) {
            // Each permission is marked as needing a rationale before the launcher checks it.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        if (hoursAgo > 0) {
            // The stored time is now minus hoursAgo hours, so 10 gives 36,000,000 ms earlier; with
            // 0 nothing is stored, as if no prompt was ever shown.
            CPreferences.getInstance().putAndCommit(SplashActivity.LAST_REQUEST_PERMISSION_TIME,
                    System.currentTimeMillis() - hoursAgo * HOUR);
        }
        // The launcher is the activity named by the package's launch intent.
        return AppStart.controller(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    private static void assertGameOpened(Activity splash) {
        assertEquals(BaseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstPromptAsksThenOpensTheGameOnTheAnswer() throws Exception {
        Activity splash = splash(0);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // On a first prompt the launcher uses code 3000101 with all three permissions and stores
        // the prompt time.
        assertEquals(3000101, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertNotEquals(0L, CPreferences.getInstance().find(SplashActivity.LAST_REQUEST_PERMISSION_TIME, 0L));
        assertFalse(splash.isFinishing());
        // new int[3] holds three zeros, and zero is PERMISSION_GRANTED for each permission.
        splash.onRequestPermissionsResult(3000101, PERMISSIONS, new int[3]);
        AppStart.idle(0);
        assertGameOpened(splash);
        Intent result = new Intent(ActivityApiCallForward.ACTION_REQUEST_PERMISSIONS_RESULT);
        // After the answer the launcher no longer holds a receiver for the permission-result
        // action.
        assertTrue(shadowOf(splash.getApplication()).getReceiversForIntent(result).isEmpty());
    }

    @Test
    public void secondPromptWithin48HoursIsSkipped() throws Exception {
        // 10 h is inside the 48 h window, so there is no prompt and the game opens at once.
        Activity splash = splash(10);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertGameOpened(splash);
    }

    @Test
    public void promptIsShownAgainAfter50Hours() throws Exception {
        // 50 h is past the 48 h window, so the prompt is shown again.
        assertEquals(3000101, shadowOf(splash(50)).getLastRequestedPermission().requestCode);
    }

    @Test
    public void vivoBuildOpensTheGameWithoutPrompt() throws Exception {
        // With this ad platform name in the manifest, the prompt is skipped even on a first start.
        manifest().applicationInfo.metaData.putString("ad_platform_name", "vivo");
        Activity splash = splash(0);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertGameOpened(splash);
    }

    @Test
    public void missingGameContentStopsTheLauncher() {
        for (ActivityInfo activity : manifest().activities) {
            if (activity.name.equals(SplashActivity.class.getName())) {
                // The game_content metadata is removed from the launcher's manifest entry.
                activity.metaData.remove("game_content");
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Even with all three permissions granted, opening the launcher throws a RuntimeException
        // with this message.
        assertEquals("Unable to find game carrier", assertThrows(RuntimeException.class, () -> splash(0)).getMessage());
    }
}
