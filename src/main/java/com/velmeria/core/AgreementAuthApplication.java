/*
 * Gates app startup on a user agreement. attachBaseContext checks for a certificate file in the
 * files directory; if it is absent, it launches AgreementAuthActivity and blocks until a lock file
 * in the cache directory disappears or the agreement process ends. If the certificate is still
 * missing, the user is sent home and the process exits. Subclass startup work belongs in
 * safetyAttachBaseContext and safetyOnCreate, which run only outside the agreement process.
 */
package com.velmeria.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.velmeria.core.component.AgreementAuthActivity;
import com.velmeria.core.tool.AppTool;

import java.io.File;

/**
 * 展示游戏 证书协议的 applicationContext
 */
public class AgreementAuthApplication extends Application {

    /**
     * Appended to the package name to form the agreement process's name, which
     * isAgreementAuthProcess compares against.
     */
    public static final String PROCESS_NAME_SPACE = ":agreementAuth";

    public static final String CERT_FILE_NAME = "agreement_auth.cert";

    public static final String LOCK_FILE_NAME = "request_agreement_auth.lock";

    public static final String TAG = "Tag";

    @Override
    protected final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Const.init(base);
        File certFile = new File(getFilesDir(), CERT_FILE_NAME);
        // The agreement process also starts without the certificate, so the process check keeps it
        // from launching the activity and waiting on itself.
        if (!certFile.exists() && !isAgreementAuthProcess()) {
            // Created before the activity starts so the wait loop below sees it; an existing file
            // is left as is.
            createLockFile();
            Intent intent = new Intent(this, AgreementAuthActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            try {
                // 等待协议授权进程删除锁文件
                File lockFile = new File(getCacheDir(), LOCK_FILE_NAME);
                final String agreementAuthProcessName = getPackageName() + PROCESS_NAME_SPACE;
                boolean agreementAuthWasRunning = false;
                while (lockFile.exists()) {
                    // Polls every 100 ms, holding this process's startup until the lock file is
                    // gone, or until the agreement process, once seen, has ended without removing it.
                    boolean agreementAuthRunning = AppTool.isProcessRunning(this, agreementAuthProcessName);
                    if (agreementAuthWasRunning && !agreementAuthRunning) {
                        break;
                    }
                    agreementAuthWasRunning = agreementAuthRunning;
                    Thread.sleep(100);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Only the certificate decides the outcome, whatever removed the lock.
            if (!certFile.exists()) {
                Intent intent2Desk = new Intent(Intent.ACTION_MAIN);
                intent2Desk.addCategory(Intent.CATEGORY_HOME);
                intent2Desk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2Desk);
                AppTool.exitGameProcess(this);
                return;
            }
        }
        if (!isAgreementAuthProcess()) {
            safetyAttachBaseContext(base);
        }
    }

    private void createLockFile() {
        try {
            File lockFile = new File(getCacheDir(), LOCK_FILE_NAME);
            if (!lockFile.exists()) {
                lockFile.createNewFile();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (!isAgreementAuthProcess()) {
            safetyOnCreate();
        }
    }

    private boolean isAgreementAuthProcess() {
        final String processName = AppTool.getCurrentProcessName(this);
        final String agreementAuthProcessName = getPackageName() + PROCESS_NAME_SPACE;
        return TextUtils.equals(processName, agreementAuthProcessName);
    }

    @CallSuper
    protected void safetyAttachBaseContext(Context base) {
    }

    @CallSuper
    protected void safetyOnCreate() {
    }

}
