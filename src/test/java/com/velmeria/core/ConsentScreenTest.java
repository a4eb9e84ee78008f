/*
 * Drives the consent activity with the lock file already present, as the waiting main process
 * would leave it, and checks how each way out leaves the cert and the lock. Agreeing needs the
 * checkbox ticked first. Refusing opens a second dialog that can either keep or end the screen,
 * and a close-system-dialogs broadcast for the home key also ends it. assertLeft checks each exit:
 * the cert matches the decision, the lock is gone, and the activity finishes with the process
 * killed.
 */
package com.velmeria.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.widget.CheckBox;

import com.velmeria.AppStart;
import com.velmeria.core.component.AgreementAuthActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The consent screen in its own process, while the main process waits on the lock file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentScreenTest {

    private ActivityController<AgreementAuthActivity> screen;
    private Dialog consent;
    private File lock;
    private File cert;

    @Before
    public void showConsentScreen() throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        lock = new File(device.getCacheDir(), AgreementAuthApplication.LOCK_FILE_NAME);
        cert = new File(device.getFilesDir(), AgreementAuthApplication.CERT_FILE_NAME);
        // assertTrue fails if the lock already existed, so each test starts with a freshly created
        // lock.
        assertTrue(lock.createNewFile());
        screen = AppStart.consentScreen();
        // This is the consent dialog shown on start. Later dialogs such as the refusal prompt
        // become the latest dialog, so it is kept here.
        consent = ShadowDialog.getLatestDialog();
    }

    private void assertLeft(boolean agreed) {
        Activity activity = screen.get();
        assertEquals(agreed, cert.exists());
        assertFalse(lock.exists());
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void agreeWritesTheCertificateAndRemovesTheLockOnceTheBoxIsTicked() {
        // A click on agree before the box is ticked changes nothing: no cert, the screen and
        // dialog stay, and the lock remains.
        AppStart.click(R.id.agree);
        assertFalse(cert.exists() || screen.get().isFinishing());
        assertTrue(consent.isShowing() && lock.exists());
        CheckBox check = consent.findViewById(R.id.permission_btn_agree_check);
        check.performClick();
        // Lets posted work run so that the checkbox's effect on the static flag is visible.
        AppStart.idle(0);
        assertTrue(check.isChecked() && AgreementAuthActivity.AGREE_PRIVACY_POLICY_AND_USER_AGREEMENT);
        AppStart.click(R.id.agree);
        assertLeft(true);
    }

    @Test
    public void refuseThenStayKeepsTheConsentDialog() {
        // Refusing opens a second dialog; its btn1 dismisses it and returns to the consent dialog,
        // which is still showing.
        AppStart.click(R.id.refuse);
        Dialog recall = ShadowDialog.getLatestDialog();
        AppStart.click(R.id.btn1);
        assertFalse(recall.isShowing() || screen.get().isFinishing());
        assertTrue(consent.isShowing() && lock.exists());
    }

    @Test
    public void refuseTwiceRemovesTheLockAndExitsWithoutCertificate() {
        AppStart.click(R.id.refuse);
        // The second dialog's tv3 confirms the refusal.
        AppStart.click(R.id.tv3);
        assertLeft(false);
    }

    @Test
    public void homeKeyExitsWhileTheScreenIsUpAndIsNotHeardAfterIt() {
        // The screen listens for the close-system-dialogs action with reason homekey.
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        screen.get().sendBroadcast(home);
        AppStart.idle(0);
        assertLeft(false);
        screen.pause().stop().destroy();
        // After destroy no receiver matches the intent, so the screen has unregistered its
        // receiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(home).isEmpty());
    }
}
