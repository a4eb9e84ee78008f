/*
 * Hosts a full-screen reward video ad as an Activity that is also the video player's controller
 * callback and state listener, so platform lifecycle calls and playback events (prepared,
 * buffering, start, pause, resume, progress, end, volume, error, replay, release) all land on one
 * object. Every method, lifecycle overrides included, packs an integer selector, the instance and
 * its arguments into one array and hands it to NCall; boolean results come back through NCall.IZ
 * and objects through NCall.IL. Views, ad data and status flags live in private fields, and the
 * public static methods let other classes read or set some of them and run chosen private methods
 * on a given instance.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.zeus.mimo.sdk.AdReporter;
import com.miui.zeus.mimo.sdk.AdStateMonitor;
import com.miui.zeus.mimo.sdk.DownloadCardView;
import com.miui.zeus.mimo.sdk.EventParams;
import com.miui.zeus.mimo.sdk.RewardPageView;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.SkipBarView;
import com.miui.zeus.mimo.sdk.VideoController;
import com.miui.zeus.mimo.sdk.VideoPlayerView;
import com.miui.zeus.mimo.sdk.VideoStateListener;
import com.miui.zeus.mimo.sdk.VideoTracker;
import com.miui.zeus.mimo.sdk.action.CommonActionHandler;
import com.miui.zeus.mimo.sdk.ad.reward.recycler.RewardTemplateRecyclerItemView;
import com.miui.zeus.mimo.sdk.ad.reward.view.RewardTemplatePSkipCountDownView;
import com.miui.zeus.mimo.sdk.common.ViewMeasureHelper;
import com.miui.zeus.mimo.sdk.download.AutoDownloadController;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.track.AdEvent;
import com.miui.zeus.mimo.sdk.view.DownloadBtnView;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.HandGuideBtn;

import args.ArgsPacker;

import java.util.List;

import mimo_1011.NCall;

/**
 * Declared final, so no subclass can override these forwarding methods; other classes reach its
 * private members through the static methods below.
 */
public final class RewardVideoAdActivityNewPE extends Activity implements VideoController.Callback, VideoStateListener {
    private static final String TAG = null;
    private static final String SAVED_STATE_KEY = null;
    /**
     * 60000 milliseconds, i.e. 60 seconds; as a compile-time constant it is inlined into any class
     * that uses it.
     */
    private static final long TIMEOUT_MS = 60000L;
    private ViewGroup contentContainer;
    private HandGuideBtn handGuideBtn;
    private EventRecordRelativeLayout eventRecordLayout;
    private Dialog dialog;
    private VideoPlayerView videoPlayerView;
    private RewardTemplateRecyclerItemView recyclerItemView;
    private AdReporter adReporter;
    private String tagId;
    private AdStateMonitor stateMonitor;
    /**
     * Boolean flags start false and ints and longs start at 0 for each new instance, so after the
     * activity is recreated they hold those defaults again unless onCreate or
     * onRestoreInstanceState puts values back from the saved Bundle.
     */
    private boolean hasRewarded;
    private boolean isVideoCompleted;
    private boolean isClosed;
    private boolean isPaused;
    private boolean isSkipped;
    private boolean closeRequested;
    private AutoDownloadController autoDownloadController;
    private ViewMeasureHelper viewMeasureHelper;
    private BaseAdInfo adInfo;
    private RewardTemplatePType pTemplateType;
    private RewardPageView rewardPageView;
    private RewardTemplateEType eTemplateType;
    private DownloadCardView downloadCardView;
    private ViewGroup rootView;
    private View contentView;
    private SkipBarView skipBarView;
    private RewardTemplatePSkipCountDownView skipCountDownView;
    private ProgressBar progressBar;
    private Bitmap coverBitmap;
    private long startTime;
    private long playedDuration;
    private boolean isMuted;
    private boolean isVideoEnded;
    private int currentPosition;
    private boolean isDestroyed;
    private CommonActionHandler<BaseAdInfo> actionHandler;
    private VideoTracker videoTracker;
    private String adTag;
    private String extraInfo;
    private boolean isResumed;
    private RewardVideoAd.RewardVideoInteractionListener interactionListener;
    private RewardVideoAd.RewardVideoDownloadListener downloadListener;
    private ViewGroup videoContainer;
    /**
     * The only field given an explicit start value: 1 rather than the default 0, so anything that
     * reads it before an assignment sees 1.
     */
    private int pageIndex = 1;

    // Method bodies run in native code; the first packed argument selects the implementation.
    static {
        // Runs once when the class is initialised, before any static method or constructor of this
        // class returns, and passes the selector alone because there is no instance yet.
        NCall.IV(ArgsPacker.pack(new Object[]{505}));
    }

    /**
     * Static accessors take the activity explicitly and read the private field as it is at the
     * moment of the call: null for view or data fields not yet assigned, and a
     * NullPointerException if the activity argument itself is null.
     */
    public static RewardPageView getRewardPageView(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.rewardPageView;
    }

    /**
     * Call-through methods like this one run a private method on the given instance, so the effect
     * is the same as calling that method from inside the class.
     */
    public static void callBindCloseButton(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, View view) {
        rewardVideoAdActivityNewPE.bindCloseButton(view);
    }

    /**
     * Stores the monitor and returns the same reference, so a caller can assign and use the value
     * in one expression; passing null clears the field.
     */
    public static AdStateMonitor setStateMonitor(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, AdStateMonitor monitor) {
        rewardVideoAdActivityNewPE.stateMonitor = monitor;
        return monitor;
    }

    /**
     * Same assign-and-return shape as setStateMonitor, for the field that getDialog reads.
     */
    public static Dialog setDialog(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, Dialog dialog) {
        rewardVideoAdActivityNewPE.dialog = dialog;
        return dialog;
    }

    public static void callTrackEvent(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, AdEvent adEvent, EventParams params) {
        rewardVideoAdActivityNewPE.trackEvent(adEvent, params);
    }

    public static void callSetContainerVisible(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, ViewGroup viewGroup, boolean visible) {
        rewardVideoAdActivityNewPE.setContainerVisible(viewGroup, visible);
    }

    public static void callBindRecyclerView(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, RecyclerView recyclerView) {
        rewardVideoAdActivityNewPE.bindRecyclerView(recyclerView);
    }

    public static void callUpdateDownloadButton(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, DownloadBtnView downloadBtnView, boolean enabled) {
        rewardVideoAdActivityNewPE.updateDownloadButton(downloadBtnView, enabled);
    }

    public static void callOpenUrl(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, String url) {
        rewardVideoAdActivityNewPE.openUrl(url);
    }

    public static void callSetVideoMuted(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, boolean muted) {
        rewardVideoAdActivityNewPE.setVideoMuted(muted);
    }

    public static AdStateMonitor getStateMonitor(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.stateMonitor;
    }

    public static void callSetupClickableView(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, View view) {
        rewardVideoAdActivityNewPE.setupClickableView(view);
    }

    public static void callSetupRecycler(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, RecyclerView recyclerView) {
        rewardVideoAdActivityNewPE.setupRecycler(recyclerView);
    }

    public static HandGuideBtn getHandGuideBtn(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.handGuideBtn;
    }

    public static AdReporter getAdReporter(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.adReporter;
    }

    /**
     * Returns canSkip's boolean unchanged.
     */
    public static boolean callCanSkip(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.canSkip();
    }

    public static void callStartCountDown(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        rewardVideoAdActivityNewPE.startCountDown();
    }

    public static Dialog getDialog(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.dialog;
    }

    /**
     * Reads closeRequested, which is false on a fresh instance; none of these static methods
     * writes it.
     */
    public static boolean isCloseRequested(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.closeRequested;
    }

    public static String getAdTag(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.adTag;
    }

    public static ViewMeasureHelper getViewMeasureHelper(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.viewMeasureHelper;
    }

    public static DownloadCardView getDownloadCardView(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.downloadCardView;
    }

    public static EventRecordRelativeLayout getEventRecordLayout(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.eventRecordLayout;
    }

    public static RewardVideoAd.RewardVideoInteractionListener getInteractionListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.interactionListener;
    }

    public static void callNotifyRewardGranted(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        rewardVideoAdActivityNewPE.notifyRewardGranted();
    }

    public static BaseAdInfo getAdInfo(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.adInfo;
    }

    public static AutoDownloadController getAutoDownloadController(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.autoDownloadController;
    }

    public static SkipBarView getSkipBarView(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.skipBarView;
    }

    /**
     * Returns the raw CommonActionHandler type, dropping the field's BaseAdInfo type argument, so
     * generic callers get unchecked warnings instead of a typed handler.
     */
    public static CommonActionHandler getActionHandler(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        return rewardVideoAdActivityNewPE.actionHandler;
    }

    /**
     * Void private methods go through NCall.IV: the array holds the selector, then this, then the
     * arguments in parameter order.
     */
    private void bindCloseButton(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{517, this, view}));
    }

    /**
     * NCall.IZ returns the boolean directly; this selector is distinct from isVideoFinished's,
     * although both pass only this.
     */
    private boolean canSkip() {
        return NCall.IZ(ArgsPacker.pack(new Object[]{523, this}));
    }

    private void bindRecyclerView(@NonNull RecyclerView recyclerView) {
        NCall.IV(ArgsPacker.pack(new Object[]{515, this, recyclerView}));
    }

    /**
     * NCall.IL returns an Object that is cast here: a null result passes through as null, while
     * any object that is not an OnClickListener throws ClassCastException at this line.
     */
    private View.OnClickListener createClickListener() {
        return (View.OnClickListener) NCall.IL(ArgsPacker.pack(new Object[]{521, this}));
    }

    private void hideOverlay() {
        NCall.IV(ArgsPacker.pack(new Object[]{529, this}));
    }

    private void handleViewClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{507, this, view}));
    }

    private void initAdData() {
        NCall.IV(ArgsPacker.pack(new Object[]{519, this}));
    }

    private void initViews() {
        NCall.IV(ArgsPacker.pack(new Object[]{518, this}));
    }

    private boolean isVideoFinished() {
        return NCall.IZ(ArgsPacker.pack(new Object[]{524, this}));
    }

    private void notifyRewardGranted() {
        NCall.IV(ArgsPacker.pack(new Object[]{530, this}));
    }

    private void openLandingPage() {
        NCall.IV(ArgsPacker.pack(new Object[]{528, this}));
    }

    private void openUrl(String url) {
        NCall.IV(ArgsPacker.pack(new Object[]{516, this, url}));
    }

    private void reportExposure() {
        NCall.IV(ArgsPacker.pack(new Object[]{526, this}));
    }

    private void reportTracking(@NonNull DownloadCardView downloadCardView, List<String> list) {
        NCall.IV(ArgsPacker.pack(new Object[]{510, this, downloadCardView, list}));
    }

    /**
     * The boolean is autoboxed to Boolean when it goes into the Object array, so the receiving
     * side gets an object, not a primitive.
     */
    private void setContainerVisible(ViewGroup viewGroup, boolean visible) {
        NCall.IV(ArgsPacker.pack(new Object[]{508, this, viewGroup, visible}));
    }

    private void setVideoMuted(boolean muted) {
        NCall.IV(ArgsPacker.pack(new Object[]{513, this, muted}));
    }

    private void setupClickableView(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{514, this, view}));
    }

    private void setupRecycler(RecyclerView recyclerView) {
        NCall.IV(ArgsPacker.pack(new Object[]{509, this, recyclerView}));
    }

    private void showDialog(@NonNull Dialog dialog) {
        NCall.IV(ArgsPacker.pack(new Object[]{506, this, dialog}));
    }

    private void showEndCard() {
        NCall.IV(ArgsPacker.pack(new Object[]{525, this}));
    }

    private void showSkipButton() {
        NCall.IV(ArgsPacker.pack(new Object[]{527, this}));
    }

    private void startCountDown() {
        NCall.IV(ArgsPacker.pack(new Object[]{520, this}));
    }

    /**
     * Also reachable from outside through callTrackEvent, so both paths send the same event and
     * params through one selector.
     */
    private void trackEvent(AdEvent adEvent, EventParams params) {
        NCall.IV(ArgsPacker.pack(new Object[]{511, this, adEvent, params}));
    }

    private void updateDownloadButton(DownloadBtnView downloadBtnView, boolean enabled) {
        NCall.IV(ArgsPacker.pack(new Object[]{512, this, downloadBtnView, enabled}));
    }

    private void updateLayout() {
        NCall.IV(ArgsPacker.pack(new Object[]{522, this}));
    }

    /**
     * Player callbacks arrive here because the class implements VideoController.Callback and
     * VideoStateListener; each has its own selector and carries only this unless the callback has
     * arguments.
     */
    @Override
    public void onPrepared() {
        NCall.IV(ArgsPacker.pack(new Object[]{531, this}));
    }

    @Override
    public void onBufferingStart() {
        NCall.IV(ArgsPacker.pack(new Object[]{534, this}));
    }

    @Override
    public void onBufferingEnd() {
        NCall.IV(ArgsPacker.pack(new Object[]{536, this}));
    }

    @Override
    public void onReplay() {
        NCall.IV(ArgsPacker.pack(new Object[]{537, this}));
    }

    @Override
    public void onRelease() {
        NCall.IV(ArgsPacker.pack(new Object[]{538, this}));
    }

    @Override
    public void onBackPressed() {
        // No Java code here calls super.onBackPressed, so the back key leaves the activity open
        // unless the forwarded call finishes it or reaches super.
        NCall.IV(ArgsPacker.pack(new Object[]{539, this}));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The platform calls this only for configuration changes the activity declares it handles;
        // other changes destroy and recreate the activity, running onSaveInstanceState and a fresh
        // onCreate instead.
        NCall.IV(ArgsPacker.pack(new Object[]{540, this, configuration}));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The Bundle is null on a first launch and holds what onSaveInstanceState wrote when the
        // activity is recreated; the platform also requires super.onCreate to be reached during
        // this call.
        NCall.IV(ArgsPacker.pack(new Object[]{541, this, bundle}));
    }

    @Override
    public void onDestroy() {
        // Like the other lifecycle overrides, this must lead to the matching super call or the
        // platform throws SuperNotCalledException.
        NCall.IV(ArgsPacker.pack(new Object[]{542, this}));
    }

    @Override
    public void onPause() {
        NCall.IV(ArgsPacker.pack(new Object[]{543, this}));
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        // The platform calls this after onStart and only when a saved Bundle exists, so it does
        // not receive null.
        NCall.IV(ArgsPacker.pack(new Object[]{544, this, bundle}));
    }

    @Override
    public void onResume() {
        NCall.IV(ArgsPacker.pack(new Object[]{545, this}));
    }

    /**
     * Runs before the activity may be destroyed for recreation or process death; state not written
     * into this Bundle is lost with the instance.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        NCall.IV(ArgsPacker.pack(new Object[]{546, this, bundle}));
    }

    @Override
    public void onVideoEnd() {
        NCall.IV(ArgsPacker.pack(new Object[]{547, this}));
    }

    @Override
    public void onVideoPause() {
        NCall.IV(ArgsPacker.pack(new Object[]{548, this}));
    }

    @Override
    public void onVideoResume() {
        NCall.IV(ArgsPacker.pack(new Object[]{549, this}));
    }

    @Override
    public void onVideoStart() {
        NCall.IV(ArgsPacker.pack(new Object[]{550, this}));
    }

    @Override
    public void onProgressUpdate(int position, int duration) {
        // position and duration are autoboxed to Integer and packed in that order after this.
        NCall.IV(ArgsPacker.pack(new Object[]{532, this, position, duration}));
    }

    @Override
    public void onError(String message) {
        NCall.IV(ArgsPacker.pack(new Object[]{533, this, message}));
    }

    @Override
    public void onVolumeChanged(boolean muted) {
        NCall.IV(ArgsPacker.pack(new Object[]{535, this, muted}));
    }
}
