/*
 * A reward video through the Xiaomi ad SDK. load asks the SDK's reward video loader for an ad;
 * once it is loaded, MiRewardListener is set on it and it is shown over the activity.
 * MiRewardListener relays the SDK's reports (loaded, shown, clicked, closed, video complete,
 * rewarded, skipped, and the load and show errors) to the game's listener. destroy releases the
 * SDK's ad.
 */
package com.velmeria.xiaomiAdapter.ad.reward;

import android.app.Activity;

import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * Does not derive from MiNativeTemplateBase: it keeps its own ad field and has no container, since
 * showAd takes the activity itself.
 */
public class MiRewardAdImpl {

    private final Activity mActivity;
    private final String mPlacementId;
    private final RewardVideoAdListener mListener;
    /**
     * One instance, made with the object, serves as both the load listener and the interaction
     * listener of the SDK ad.
     */
    private final MiRewardListener mMiRewardListener = new MiRewardListener();
    /**
     * Null before a load has finished and after destroy.
     */
    private MMRewardVideoAd mRewardVideoAd;

    public MiRewardAdImpl(Activity activity, String placementId, RewardVideoAdListener listener) {
        this.mActivity = activity;
        this.mPlacementId = placementId;
        this.mListener = listener;
    }

    public void load() {
        // The loader goes to a consumer built around this object; withRewardVideoLoader is the
        // step that starts the load with the placement id.
        ObjEmptySafety.ofNullable(new MMAdRewardVideo(mActivity)).ifPresent(new MiRewardAdLoadConsumer(this));
    }

    public void destroy() {
        // Destroys the SDK ad if one is held, then drops the reference so that a later destroy
        // finds nothing.
        ObjEmptySafety.ofNullable(mRewardVideoAd).ifPresent(new DestroyRewardVideoConsumer());
        mRewardVideoAd = null;
    }

    static void withRewardVideoLoader(MiRewardAdImpl rewardAd, MMAdRewardVideo adRewardVideo) {
        // mMiRewardListener receives the load result.
        adRewardVideo.load(new MMAdConfig(rewardAd.mPlacementId), rewardAd.mMiRewardListener);
    }

    static void withRewardVideoAd(MiRewardAdImpl rewardAd, MMRewardVideoAd rewardVideoAd) {
        // Stored first, because withRewardListener reads this field rather than an argument.
        rewardAd.mRewardVideoAd = rewardVideoAd;
        // The game hears onAdLoaded, and the video is then shown at once: a finished load leads
        // straight to showAd with no separate show call.
        ObjEmptySafety.ofNullable(rewardAd.mListener).ifPresent(new RewardAdLoadedNotifier(rewardAd));
        // The field is final and set at construction, so it is never null here.
        ObjEmptySafety.ofNullable(rewardAd.mMiRewardListener).ifPresent(new MiRewardListenerSetConsumer(rewardAd));
    }

    static void withRewardListener(MiRewardAdImpl rewardAd, MiRewardListener listener) {
        // The interaction listener is set before showAd, so the reports from this showing go to
        // it.
        rewardAd.mRewardVideoAd.setInteractionListener(listener);
        rewardAd.mRewardVideoAd.showAd(rewardAd.mActivity);
    }

    public class MiRewardListener implements MMAdRewardVideo.LoadListener, MMRewardVideoAd.InteractionListener {

        @Override
        public void onLoaded(MMRewardVideoAd ad) {
            // A null ad is dropped with no report.
            ObjEmptySafety.ofNullable(ad).ifPresent(new MiRewardVideoAdConsumer(MiRewardAdImpl.this));
        }

        @Override
        public void onLoadFailed(MMAdError error) {
            // A load failure carries the SDK error along and leaves mRewardVideoAd as it was.
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardAdFailedNotifier(error, MiRewardAdImpl.this));
        }

        @Override
        public void onShown() {
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardAdShowNotifier(MiRewardAdImpl.this));
        }

        @Override
        public void onClicked() {
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardAdClickNotifier(MiRewardAdImpl.this));
        }

        @Override
        public void onVideoComplete() {
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardVideoCompleteNotifier(MiRewardAdImpl.this));
        }

        @Override
        public void onRewarded() {
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardGrantedNotifier(MiRewardAdImpl.this));
        }

        @Override
        public void onVideoSkipped() {
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardVideoSkipNotifier(MiRewardAdImpl.this));
        }

        @Override
        public void onClosed() {
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardAdCloseNotifier(MiRewardAdImpl.this));
        }

        @Override
        public void onFailed(MMAdError error) {
            // This is the playback failure, as opposed to onLoadFailed.
            ObjEmptySafety.ofNullable(mListener).ifPresent(new RewardVideoErrorNotifier(error, MiRewardAdImpl.this));
        }

        /**
         * Each static relay calls exactly one listener method; the MiRewardAdImpl argument is
         * carried along, but the result depends only on the listener.
         */
        static void callRewardListener(MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onAdLoaded();
        }

        static void forwardToRewardListener(MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onAdShow();
        }

        static void informRewardListener(MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onAdClick();
        }

        static void relayToRewardListener(MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onVideoComplete();
        }

        static void reportToRewardListener(MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onReward();
        }

        static void signalRewardListener(MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onVideoSkip();
        }

        static void notifyRewardListener(MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onAdClose();
        }

        /**
         * Calls onAdFailed with the SDK error's code and message.
         */
        static void notifyRewardError(MMAdError error, MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onAdFailed(error.code, error.message);
        }

        /**
         * Same code and message as notifyRewardError, but through onVideoError, a different
         * listener method.
         */
        static void relayRewardError(MMAdError error, MiRewardAdImpl rewardAd, RewardVideoAdListener listener) {
            listener.onVideoError(error.code, error.message);
        }
    }
}
