/*
 * The app's shared activity lifecycle callbacks. It counts the started activities to know when the
 * app goes to the background and comes back; when it comes back in a game screen whose SDK allows
 * the hot splash, it shows the hot splash ad there.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velmeria.ads.CAds;
import com.velmeria.sdk.BaseActivity;
import com.velmeria.sdk.SdkBase;

public final class ActivityLifecycleTask implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleTask INSTANCE = new ActivityLifecycleTask();

    private int mStartedCount;

    private boolean mInBackground;

    private ActivityLifecycleTask() {
    }

    public static ActivityLifecycleTask getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        if (mStartedCount == 1 && mInBackground) {
            mInBackground = false;
            if (activity instanceof BaseActivity) {
                SdkBase sdk = ((BaseActivity) activity).getSdk();
                if (sdk != null && sdk.isShowHotSplash) {
                    CAds.Companion.getS_INSTANCE().showSplashAd(activity, true);
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mStartedCount > 0 && --mStartedCount == 0 && !activity.isChangingConfigurations()) {
            mInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
