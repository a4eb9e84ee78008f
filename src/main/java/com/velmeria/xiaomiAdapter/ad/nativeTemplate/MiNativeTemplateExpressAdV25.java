/*
 * The V25 form of the native express ad through the Xiaomi ad SDK: loaded through a template
 * loader, then shown in its own container, centred over the activity's content; its reports
 * (the load and the show failure each through a relay of its own) go to the game's
 * NativeAdListener. The container is hidden when the ad is closed and taken away on destroy.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * Compared with MiNativeTemplateExpressAd, it keeps load and show failures on separate relays. It
 * adds the container and its params in one step and does not set visibility before showing.
 */
public class MiNativeTemplateExpressAdV25 extends MiNativeTemplateBase {

    private final NativeAdListener mListener;

    public MiNativeTemplateExpressAdV25(Activity activity, String placementId, NativeAdListener listener) {
        super(activity, placementId);
        this.mListener = listener;
    }

    @Override
    public void onLoaded(MMTemplateAd ad) {
        // Unlike the other kinds, the ad is not checked for null: it is stored and reported loaded
        // as given.
        mTemplateAd = ad;
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdV25LoadedNotifier(this));
        // Looked up once, then used both as the map input and as the frame the show step adds the
        // container to.
        FrameLayout contentFrame = contentFrame();
        ObjEmptySafety.ofNullable(contentFrame).map(new ExpressAdV25FrameFunction(this))
                .ifPresent(new ExpressAdV25TemplateFrameConsumer(this, contentFrame, ad));
    }

    @Override
    public void onLoadFailed(MMAdError error) {
        // Overrides the base, which would send load failures to onFailed. mAdError is set before
        // the notifier reads it.
        mAdError = error;
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdV25LoadErrorNotifier(this));
    }

    @Override
    public void onShown() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdV25ShowNotifier(this));
    }

    @Override
    public void onClicked() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdV25ClickNotifier(this));
    }

    @Override
    public void onDismissed() {
        // Close sets the container to GONE; it is removed only on destroy.
        ObjEmptySafety.ofNullable(mContainer).ifPresent(new ExpressAdV25ContainerHider());
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdV25CloseNotifier(this));
    }

    @Override
    public void onFailed(MMAdError error) {
        mAdError = error;
        // Load failures no longer reach this method, since onLoadFailed is overridden and does not
        // forward to it.
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdV25ShowErrorNotifier(this));
    }

    @Override
    protected void releaseContainer() {
        ObjEmptySafety.ofNullable(mContainer).ifPresent(new ExpressAdV25ContainerRemover());
    }

    static Object mapContainer(MiNativeTemplateExpressAdV25 expressAd, FrameLayout contentFrame) {
        // The container takes the content frame's context. The setter writes it to mContainer, and
        // that field is returned.
        ObjEmptySafety.ofNullable(new FrameLayout(contentFrame.getContext())).ifPresent(new ExpressAdV25ContainerSetter(expressAd));
        return expressAd.mContainer;
    }

    static void applyToContainer(MiNativeTemplateExpressAdV25 expressAd, FrameLayout container) {
        // Only stores the container; its layout params are given in handleTemplateAd.
        expressAd.mContainer = container;
    }

    static void handleTemplateAd(MiNativeTemplateExpressAdV25 expressAd, FrameLayout contentFrame, MMTemplateAd templateAd, FrameLayout container) {
        // Full width, wrapped height, centred in the content frame.
        contentFrame.addView(container, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // This ad receives the SDK's interaction reports for the shown ad.
        templateAd.showAd(container, expressAd);
    }

    static void handleContainer(FrameLayout container) {
        container.setVisibility(View.GONE);
    }

    static void useContainer(FrameLayout container) {
        removeFromParent(container);
    }

    static void deliverToListener(MiNativeTemplateExpressAdV25 expressAd, NativeAdListener listener) {
        listener.onAdLoaded();
    }

    static void dispatchToListener(MiNativeTemplateExpressAdV25 expressAd, NativeAdListener listener) {
        listener.onAdShow();
    }

    static void forwardToListener(MiNativeTemplateExpressAdV25 expressAd, NativeAdListener listener) {
        listener.onAdClick();
    }

    static void sendToListener(MiNativeTemplateExpressAdV25 expressAd, NativeAdListener listener) {
        listener.onAdClose();
    }

    static void reportToListener(MiNativeTemplateExpressAdV25 expressAd, NativeAdListener listener) {
        // Same report as passToListener; both read mAdError, so each depends on the method that
        // stored it just before.
        listener.onAdFailed(expressAd.mAdError.code, expressAd.mAdError.message);
    }

    static void passToListener(MiNativeTemplateExpressAdV25 expressAd, NativeAdListener listener) {
        listener.onAdFailed(expressAd.mAdError.code, expressAd.mAdError.message);
    }
}
