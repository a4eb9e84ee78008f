/*
 * A banner ad through the Xiaomi ad SDK: loaded through a template loader, shown in a container
 * along the bottom of the activity, its reports relayed to the game's BannerAdListener; the
 * container goes when the banner is closed or destroyed.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * Acts as its own SDK listener: the base loadTemplate registers it for load reports, and
 * acceptTemplateAd passes it to showAd for interaction reports.
 */
public class MiNativeTemplateBannerAd extends MiNativeTemplateBase {

    /**
     * May be null; every report wraps it in ObjEmptySafety, so a null listener gets nothing.
     */
    private final BannerAdListener mListener;

    public MiNativeTemplateBannerAd(Activity activity, String placementId, BannerAdListener listener) {
        super(activity, placementId);
        this.mListener = listener;
    }

    @Override
    public void load() {
        // Unlike the base load, the new loader goes through a consumer built around this ad;
        // acceptAdTemplate is the step that hands a loader to loadTemplate.
        ObjEmptySafety.ofNullable(new MMAdTemplate(mActivity)).ifPresent(new BannerAdTemplateHandler(this));
    }

    @Override
    public void onLoaded(MMTemplateAd ad) {
        // A null ad is dropped without any report to the game.
        ObjEmptySafety.ofNullable(ad).ifPresent(new BannerTemplateAdConsumer(this));
    }

    @Override
    public void onShown() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(new BannerAdShowNotifier(this));
    }

    @Override
    public void onClicked() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(BannerAdListener::onAdClick);
    }

    @Override
    public void onDismissed() {
        // The container is removed before onAdClose, so the game hears of the close with the
        // banner already off screen.
        releaseContainer();
        ObjEmptySafety.ofNullable(mListener).ifPresent(new BannerAdCloseNotifier(this));
    }

    @Override
    public void onFailed(MMAdError error) {
        // Kept in the shared field; the report below reads code and message from the argument
        // itself.
        mAdError = error;
        ObjEmptySafety.ofNullable(mListener).ifPresent(l -> l.onAdFailed(error.code, error.message));
    }

    @Override
    protected void releaseContainer() {
        // Skips a null container, as before any ad has loaded; removeFromParent also leaves a
        // container with no parent alone.
        ObjEmptySafety.ofNullable(mContainer).ifPresent(new BannerContainerRemover());
    }

    static void acceptAdTemplate(MiNativeTemplateBannerAd bannerAd, MMAdTemplate adTemplate) {
        bannerAd.loadTemplate(adTemplate);
    }

    static void acceptTemplateAd(MiNativeTemplateBannerAd bannerAd, MMTemplateAd templateAd) {
        bannerAd.mTemplateAd = templateAd;
        // Each accepted ad gets a new container, full width and wrapping its height, pinned to the
        // bottom of the content frame.
        bannerAd.mContainer = new FrameLayout(bannerAd.mActivity);
        bannerAd.contentFrame().addView(bannerAd.mContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Passing this ad as the interaction listener routes onShown, onClicked, onDismissed and
        // onFailed back to it.
        templateAd.showAd(bannerAd.mContainer, bannerAd);
    }

    static void forwardToListener(MiNativeTemplateBannerAd bannerAd, BannerAdListener listener) {
        listener.onAdShow();
    }

    static void dispatchToListener(MiNativeTemplateBannerAd bannerAd, BannerAdListener listener) {
        listener.onAdClose();
    }

    static void handleContainer(FrameLayout container) {
        removeFromParent(container);
    }
}
