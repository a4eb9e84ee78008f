/*
 * Starts the app under Robolectric through the AppStart helpers and checks what each process sets
 * up. The main process registers the application, reads the ad platform and company, loads
 * preferences and the platform ad config, and logs one UserCenter init plus TrackingIO lines that
 * arrive off the test thread. A secondary process registers the application but skips the
 * main-only setup. The gate helper runs a background thread that acts as the consent process
 * against the main process's lock file, so each gate test depends on the main process creating
 * that lock before it waits.
 */
package com.velmeria.core;

import static com.velmeria.AppStart.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.velmeria.AppStart;
import com.velmeria.ad.AdPlatformType;
import com.velmeria.ads.manager.CAdConfSyncManager;
import com.velmeria.core.component.AgreementAuthActivity;
import com.velmeria.core.tool.CPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

/** The application of the manifest as each of its processes starts it, consent gate included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStartupTest {

    @Test
    public void mainProcessSetsUpTheApp() throws Exception {
        // The oaid is put in secure settings before the start so the TrackingIO line checked at
        // the end can report it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "oaid", "device-oaid");
        Application app = AppStart.mainApp();
        assertSame(app, AndroidApplication.getApplication());
        assertEquals(AdPlatformType.XIAOMI, AndroidApplication.queryAdPlatform());
        // Neither debug mode nor log-debug mode is on under this test manifest.
        assertFalse(AndroidApplication.isDebug() || AndroidApplication.isLogDebug());
        assertEquals(Company.DEFAULT, Const.CurCompany);
        assertNotNull(CPreferences.getInstance());
        // The key resolves to the app ad id of the chosen platform; the empty string is only the
        // fallback for an absent key.
        assertEquals("velmeria-xiaomi-app", CAdConfSyncManager.Companion.getS_INSTANCE().readPlatformConfWithKey("appAdId", ""));
        // One main-process start gives exactly one UserCenter line; the secondary-process test
        // relies on this count staying at one.
        assertEquals(Collections.singletonList("init in com.velmeria.core"), logs("UserCenter"));
        // TrackingIO lines arrive asynchronously, so this polls up to 100 times at 20 ms, about 2
        // s in all, until at least two lines exist.
        for (int i = 0; i < 100 && logs("TrackingIO").size() < 2; i++) {
            Thread.sleep(20);
        }
        assertTrue(logs("TrackingIO").contains("oaid: device-oaid isLimit: false"));
    }

    @Test
    public void secondaryProcessSkipsTheMainProcessSetup() throws Exception {
        AppStart.mainApp();
        // The ":push" suffix marks a secondary process, unlike the empty name that gate passes for
        // the main process.
        Application app = AppStart.startProcess(":push");
        assertSame(app, AndroidApplication.getApplication());
        // The count is still one, so the secondary start added no UserCenter init.
        assertEquals(1, logs("UserCenter").size());
    }

    /**
     * Starts the main process while a stand-in consent process decides once the gate's lock exists,
     * or, for a null decision, runs a while and ends without deciding.
     */
    private static Application gate(Boolean agree) throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        // These are the same paths the consent screen uses: the thread watches the lock and
        // answers through the cert.
        File lock = new File(device.getCacheDir(), AgreementAuthApplication.LOCK_FILE_NAME);
        File cert = new File(device.getFilesDir(), AgreementAuthApplication.CERT_FILE_NAME);
        ActivityManager am = (ActivityManager) device.getSystemService(Context.ACTIVITY_SERVICE);
        Thread consent = new Thread(() -> {
            try {
                // Polls every 10 ms until the main process has created the lock, which shows it is
                // now waiting.
                while (!lock.exists()) {
                    Thread.sleep(10);
                }
                if (agree == null) {
                    List<ActivityManager.RunningAppProcessInfo> main = am.getRunningAppProcesses();
                    List<ActivityManager.RunningAppProcessInfo> both = new ArrayList<>(main);
                    // In the undecided case a consent process under the package name plus the
                    // consent suffix, with another pid, is listed for 300 ms and then removed, so
                    // the main process sees it come and go while the lock stays.
                    both.add(new ActivityManager.RunningAppProcessInfo(device.getPackageName() + AgreementAuthApplication.PROCESS_NAME_SPACE, Process.myPid() + 1, null));
                    shadowOf(am).setProcesses(both);
                    Thread.sleep(300);
                    shadowOf(am).setProcesses(main);
                    return;
                }
                // Agreeing creates the cert before the lock is removed, so the cert is already
                // there when the lock vanishes; refusing only removes the lock.
                assertTrue(!agree || cert.createNewFile());
                assertTrue(lock.delete());
            } catch (InterruptedException | java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        consent.start();
        // The empty process name is the main process, and this call stays in the gate until the
        // thread decides or the consent process is gone.
        Application app = AppStart.startProcess("");
        // join ensures the thread has finished, including restoring the process list, before the
        // caller asserts.
        consent.join();
        return app;
    }

    private static Intent started() {
        // Each call pops the next started activity, so repeated calls walk through the starts in
        // order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void gateWaitEndsWithCertificateIntoTheApp() throws Exception {
        Application app = gate(true);
        // With the cert present, the consent activity was started first, then the application was
        // kept and the process stayed alive.
        assertEquals(AgreementAuthActivity.class.getName(), started().getComponent().getClassName());
        assertSame(app, AndroidApplication.getApplication());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void gateWaitEndsWithoutCertificateAtHomeAndExits() throws Exception {
        Application app = gate(false);
        // Without the cert the first start is the home screen and the second is the consent
        // activity, and the process is killed before registering the application.
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(AgreementAuthActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNotSame(app, AndroidApplication.getApplication());
    }

    /**
     * The 20 s timeout only catches a wait that never ends; the 10 s check below is the real
     * bound.
     */
    @Test(timeout = 20000)
    public void gateWaitEndsWhenTheConsentProcessEndsWithoutDeciding() throws Exception {
        long start = System.currentTimeMillis();
        gate(null);
        // The wait must end well within 10 s once the consent process leaves the list, even though
        // the lock still exists.
        assertTrue(System.currentTimeMillis() - start < 10000);
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
