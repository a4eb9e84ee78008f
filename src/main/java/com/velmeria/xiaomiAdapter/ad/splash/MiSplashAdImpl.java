/*
 * A splash ad through the Xiaomi ad SDK. show binds the game's listener, then loads the SDK's
 * splash into a full-screen container over the activity (cold start or, isHot, back in the
 * foreground). MiSplashAdListener relays the SDK's reports to the game's listener, if it gave
 * one, and takes the container away once the splash has gone or failed.
 */
package com.velmeria.xiaomiAdapter.ad.splash;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class MiSplashAdImpl {

    private static final String TAG = "MiSplashAdImpl";

    private final Activity mActivity;
    private final String mPlacementId;
    private final boolean mIsHot;
    /**
     * Null until bindSplashListener sets it, and it stays null if show got a null listener. Each
     * relay below looks it up through ObjEmptySafety when the event arrives, so reports are
     * dropped while it is null.
     */
    private SplashAdListener mListener;
    /**
     * Set by attachSplashAd and released and cleared by destroy, so a second destroy skips the SDK
     * call.
     */
    private MMAdSplash mAdSplash;
    private FrameLayout mContainer;

    public MiSplashAdImpl(Activity activity, String placementId, boolean isHot) {
        this.mActivity = activity;
        this.mPlacementId = placementId;
        this.mIsHot = isHot;
    }

    public void show(SplashAdListener listener) {
        // The listener is bound before the load on the next line starts, so mListener is already
        // set when the SDK first reports back.
        ObjEmptySafety.ofNullable(listener).ifPresent(new SplashListenerBinder(this));
        ObjEmptySafety.ofNullable(new MMAdSplash(mActivity)).ifPresent(new SplashAdAttacher(this));
    }

    /**
     * Safe to call before show or more than once: each step checks for null first, and the
     * container is removed only while it still has a parent.
     */
    public void destroy() {
        if (mAdSplash != null) {
            mAdSplash.destroy();
            mAdSplash = null;
        }
        removeContainer();
    }

    /**
     * Both checks make this a no-op before show and after an earlier removal, for example
     * onDismissed followed by destroy.
     */
    private void removeContainer() {
        if (mContainer != null && mContainer.getParent() != null) {
            ((ViewGroup) mContainer.getParent()).removeView(mContainer);
        }
    }

    /**
     * Static and package-private so helpers in this package can set the private field. A later
     * call replaces the earlier listener.
     */
    static void bindSplashListener(MiSplashAdImpl splashAd, SplashAdListener listener) {
        splashAd.mListener = listener;
    }

    static void attachSplashAd(MiSplashAdImpl splashAd, MMAdSplash adSplash) {
        // Logs, for example, "cold splash " followed by the placement id when isHot is false.
        Log.d(TAG, (splashAd.mIsHot ? "hot" : "cold") + " splash " + splashAd.mPlacementId);
        splashAd.mAdSplash = adSplash;
        splashAd.mContainer = new FrameLayout(splashAd.mActivity);
        // addContentView puts the container above the activity's existing content, filling it in
        // both directions. The SDK is then told through MMAdConfig to draw the splash inside it.
        splashAd.mActivity.addContentView(splashAd.mContainer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MMAdConfig config = new MMAdConfig(splashAd.mPlacementId);
        config.setSplashContainer(splashAd.mContainer);
        // The listener keeps the impl so that SDK callbacks can reach mListener and
        // removeContainer.
        adSplash.load(config, new MiSplashAdListener(splashAd));
    }

    public static class MiSplashAdListener implements MMAdSplash.Listener {

        private final MiSplashAdImpl mSplashAd;

        MiSplashAdListener(MiSplashAdImpl splashAd) {
            this.mSplashAd = splashAd;
        }

        @Override
        public void onShown() {
            ObjEmptySafety.ofNullable(mSplashAd.mListener).ifPresent(new SplashShowNotifier(this));
        }

        @Override
        public void onExposed() {
            ObjEmptySafety.ofNullable(mSplashAd.mListener).ifPresent(new SplashExposeNotifier(this));
        }

        @Override
        public void onClicked() {
            ObjEmptySafety.ofNullable(mSplashAd.mListener).ifPresent(SplashAdListener::onAdClick);
        }

        @Override
        public void onSkipped() {
            // A skip only reports onAdClose. The container is taken away on onDismissed, onFailed
            // or destroy.
            ObjEmptySafety.ofNullable(mSplashAd.mListener).ifPresent(new SplashCloseNotifier(this));
        }

        @Override
        public void onDismissed() {
            // The container goes first, so the game's listener already sees the activity without
            // it.
            mSplashAd.removeContainer();
            ObjEmptySafety.ofNullable(mSplashAd.mListener).ifPresent(new SplashDismissNotifier(this));
        }

        @Override
        public void onFailed(MMAdError error) {
            mSplashAd.removeContainer();
            ObjEmptySafety.ofNullable(mSplashAd.mListener).ifPresent(new SplashErrorNotifier(this, error));
        }

        /**
         * Each static helper maps one SDK event to one listener call: shown to onAdShow, exposed
         * to onAdExpose, skipped to onAdClose, dismissed to onAdDismiss, and failed to onAdFailed.
         */
        static void notifySplashShow(MiSplashAdListener adListener, SplashAdListener listener) {
            listener.onAdShow();
        }

        static void notifySplashExpose(MiSplashAdListener adListener, SplashAdListener listener) {
            listener.onAdExpose();
        }

        static void notifySplashClose(MiSplashAdListener adListener, SplashAdListener listener) {
            listener.onAdClose();
        }

        static void notifySplashDismiss(MiSplashAdListener adListener, SplashAdListener listener) {
            listener.onAdDismiss();
        }

        static void notifySplashError(MiSplashAdListener adListener, MMAdError error, SplashAdListener listener) {
            // The SDK error is passed on as its code and message fields.
            listener.onAdFailed(error.code, error.message);
        }
    }
}
