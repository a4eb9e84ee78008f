/*
 * Hosts a Unity player in the game activity and connects it to the channel SDK and the ad service.
 * Input, lifecycle and memory callbacks go to mUnityPlayer, while the back key and window focus go
 * to sdkBase. Startup runs in order: onCreate initialises CadSdk, requestPermissionsResult creates
 * and logs in the SdkChannel, and the login callback hides the logo page, schedules the cold-start
 * splash ad and releases work waiting on mWaitRunHost.
 */
package com.velmeria.sdk;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.velmeria.ads.CAds;
import com.velmeria.core.component.GameCoreActivity;
import com.unity3d.player.UnityPlayer;

public class BaseActivity extends GameCoreActivity {
    protected UnityPlayer mUnityPlayer;
    /**
     * Within this class it is assigned only in requestPermissionsResult, so the back key, focus
     * and splash handlers rely on that having run first.
     */
    protected SdkBase sdkBase = null;

    public BaseActivity() {
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to the player, and all
        // others take the normal dispatch path.
        return event.getAction() == KeyEvent.ACTION_MULTIPLE ? this.mUnityPlayer.injectEvent(event) : super.dispatchKeyEvent(event);
    }

    public SdkBase getSdk() {
        return this.sdkBase;
    }

    protected void hideLeyunLogoPage(boolean isDelay) {
        super.hideLogoPage(isDelay);
        this.showColdStartSplashAd();
        this.mWaitRunHost.notifyRun();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The title bar is dropped before super.onCreate, ahead of
        // any content the superclass may set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The flag is passed as both the value and the mask.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        this.mUnityPlayer = new UnityPlayer(this);
        this.attachGameToWindows(this.mUnityPlayer);
        // The "unity" extra is rewritten through the overridable hook before CadSdk.initSDK runs;
        // the base hook returns it unchanged.
        String cmdLine = this.updateUnityCommandLineArguments(this.getIntent().getStringExtra("unity"));
        this.getIntent().putExtra("unity", cmdLine);
        CadSdk.initSDK(this);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens the SDK exit prompt instead of
        // finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.sdkBase.showExitGame();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    public void onLowMemory() {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    protected void onNewIntent(Intent intent) {
        this.setIntent(intent);
    }

    protected void onPause() {
        super.onPause();
        this.mUnityPlayer.pause();
    }

    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        // Only the critical level triggers the player's low-memory
        // handling.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
        if (hasFocus) {
            this.sdkBase.showFloatMenu(this);
        }
    }

    protected void requestPermissionsResult(boolean status) {
        super.requestPermissionsResult(status);
        // A new SdkChannel is built on every permission result; init runs before login, which
        // receives the permission status.
        this.sdkBase = new SdkChannel();
        this.sdkBase.init(this);
        this.sdkBase.login(status, new Runnable() {
            public void run() {
                BaseActivity.this.hideLeyunLogoPage(true);
                BaseActivity.this.sdkBase.isShowHotSplash = true;
            }
        });
    }

    protected void showColdStartSplashAd() {
        if (!this.sdkBase.isShowStartSplash) {
            return;
        }
        // Waits showStartSplashAdTime through CAds before showing the splash ad for this activity.
        CAds.Companion.getS_INSTANCE().delayCall(this.sdkBase.showStartSplashAdTime, new CAds.DelayCallFun() {
            public void run() {
                CAds.Companion.getS_INSTANCE().showSplashAd(BaseActivity.this, false);
            }
        });
    }

    public void startNoOperatorTimer() {
        CAds.Companion.getS_INSTANCE().startNoOperatorTimer(this);
    }

    public void stopNoOperatorTimer() {
        CAds.Companion.getS_INSTANCE().stopNoOperatorTimer();
    }

    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
