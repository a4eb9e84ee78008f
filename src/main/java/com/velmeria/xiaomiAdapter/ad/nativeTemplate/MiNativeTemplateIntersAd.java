/*
 * An interstitial ad through the Xiaomi ad SDK: loaded through a template loader and shown in a
 * container over the whole activity, its reports relayed to the game's InterstitialAdListener;
 * the container goes when the ad is closed, fails or is destroyed.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.app.Activity;
import android.widget.FrameLayout;

import com.velmeria.ads.listen.InterstitialAdListener;
import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * Uses the base releaseContainer, which removes mContainer from its parent and skips a null or
 * detached container.
 */
public class MiNativeTemplateIntersAd extends MiNativeTemplateBase {

    private final InterstitialAdListener mListener;

    public MiNativeTemplateIntersAd(Activity activity, String placementId, InterstitialAdListener listener) {
        super(activity, placementId);
        this.mListener = listener;
    }

    @Override
    public void onLoaded(MMTemplateAd ad) {
        // A null ad is dropped without a report.
        ObjEmptySafety.ofNullable(ad).ifPresent(new InterstitialAdTemplateConsumer(this));
    }

    @Override
    public void onShown() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(InterstitialAdListener::onAdShow);
    }

    @Override
    public void onClicked() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(InterstitialAdListener::onAdClick);
    }

    @Override
    public void onDismissed() {
        // Removal comes before onAdClose, so the full-screen container is gone when the game hears
        // of the close.
        releaseContainer();
        ObjEmptySafety.ofNullable(mListener).ifPresent(InterstitialAdListener::onAdClose);
    }

    @Override
    public void onFailed(MMAdError error) {
        mAdError = error;
        // The error is passed on directly as well as being stored in mAdError.
        ObjEmptySafety.ofNullable(mListener).ifPresent(new InterstitialAdErrorConsumer(this, error));
    }

    static void acceptTemplateAd(MiNativeTemplateIntersAd intersAd, MMTemplateAd templateAd) {
        intersAd.mTemplateAd = templateAd;
        // The content frame is looked up only after the ad is stored, so destroy can still release
        // it.
        ObjEmptySafety.ofNullable(intersAd.contentFrame()).ifPresent(new InterstitialAdFrameTemplateConsumer(intersAd, templateAd));
    }

    static void handleTemplateAd(MiNativeTemplateIntersAd intersAd, MMTemplateAd templateAd, FrameLayout contentFrame) {
        intersAd.mContainer = new FrameLayout(contentFrame.getContext());
        // The container fills the content frame in both directions, covering the whole activity.
        contentFrame.addView(intersAd.mContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        templateAd.showAd(intersAd.mContainer, intersAd);
    }

    static void deliverError(MiNativeTemplateIntersAd intersAd, MMAdError error, InterstitialAdListener listener) {
        // Removing first leaves nothing over the activity by the time onAdFailed reaches the game.
        intersAd.releaseContainer();
        listener.onAdFailed(error.code, error.message);
    }
}
