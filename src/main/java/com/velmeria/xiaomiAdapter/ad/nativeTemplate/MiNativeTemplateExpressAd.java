/*
 * A native express ad through the Xiaomi ad SDK: loaded through a template loader, then shown in
 * its own container, centred over the activity's content; its reports are relayed to the game's
 * NativeAdListener. The container is hidden when the ad is closed and taken away on destroy.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * Acts as the SDK's load and interaction listener. The static methods below do the work of each
 * step for the consumers and functions built around this ad.
 */
public class MiNativeTemplateExpressAd extends MiNativeTemplateBase {

    private final NativeAdListener mListener;

    public MiNativeTemplateExpressAd(Activity activity, String placementId, NativeAdListener listener) {
        super(activity, placementId);
        this.mListener = listener;
    }

    @Override
    public void onLoaded(MMTemplateAd ad) {
        // A null ad is dropped. The content frame is looked up here and carried to the consumer
        // along with the ad.
        ObjEmptySafety.ofNullable(ad).ifPresent(new ExpressAdTemplateAdConsumer(this, contentFrame()));
    }

    @Override
    public void onShown() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdShowNotifier(this));
    }

    @Override
    public void onClicked() {
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdClickNotifier(this));
    }

    @Override
    public void onDismissed() {
        // Close only sets the container to GONE; it stays in the view tree until destroy removes
        // it through releaseContainer.
        ObjEmptySafety.ofNullable(mContainer).ifPresent(new ExpressAdContainerHider());
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdCloseNotifier(this));
    }

    @Override
    public void onFailed(MMAdError error) {
        mAdError = error;
        // mAdError is set before the notifier is built, because reportToListener reads code and
        // message from that field rather than from an argument.
        ObjEmptySafety.ofNullable(mListener).ifPresent(new ExpressAdErrorNotifier(this));
    }

    @Override
    protected void releaseContainer() {
        ObjEmptySafety.ofNullable(mContainer).ifPresent(new ExpressAdContainerRemover());
    }

    static void acceptTemplateAd(MiNativeTemplateExpressAd expressAd, FrameLayout contentFrame, MMTemplateAd templateAd) {
        expressAd.mTemplateAd = templateAd;
        // The game hears onAdLoaded before the container exists or the ad is shown.
        ObjEmptySafety.ofNullable(expressAd.mListener).ifPresent(new ExpressAdLoadedNotifier(expressAd));
        // The content frame is mapped to this ad's container, which then goes with the frame and
        // the ad to the show step.
        ObjEmptySafety.ofNullable(contentFrame).map(new ExpressAdFrameFunction(expressAd))
                .ifPresent(new ExpressAdTemplateFrameConsumer(expressAd, contentFrame, templateAd));
    }

    static Object mapContainer(MiNativeTemplateExpressAd expressAd, FrameLayout contentFrame) {
        // The new container takes its context from the content frame. The setter stores it in
        // mContainer, which is then read back as the result.
        ObjEmptySafety.ofNullable(new FrameLayout(contentFrame.getContext())).ifPresent(new ExpressAdContainerSetter(expressAd));
        return expressAd.mContainer;
    }

    static void applyToContainer(MiNativeTemplateExpressAd expressAd, FrameLayout container) {
        expressAd.mContainer = container;
        // Full width with wrapped height, turned by mapLayoutParams into frame params and set on
        // the container.
        ObjEmptySafety.ofNullable(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .map(new ExpressAdLayoutParamsFunction())
                .ifPresent(new ExpressAdLayoutParamsConsumer(expressAd, ObjEmptySafety.ofNullable(container)));
    }

    static Object mapLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Width and height carry over unchanged and CENTER is added. MATCH_PARENT (-1) by
        // WRAP_CONTENT (-2) becomes the same pair, centred in the frame.
        return new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height, Gravity.CENTER);
    }

    static void applyLayoutParams(MiNativeTemplateExpressAd expressAd, ObjEmptySafety container, FrameLayout.LayoutParams layoutParams) {
        // The container arrives wrapped, so the params are set only when it is present.
        container.ifPresent(view -> ((View) view).setLayoutParams(layoutParams));
    }

    static void handleTemplateAd(MiNativeTemplateExpressAd expressAd, FrameLayout contentFrame, MMTemplateAd templateAd, FrameLayout container) {
        // Added without params, so the container keeps the ones applyLayoutParams already set.
        contentFrame.addView(container);
        // Made visible as the last step before the SDK draws into it.
        ObjEmptySafety.ofNullable(container).ifPresent(new ExpressAdContainerRevealer());
        // This ad is passed as the interaction listener, so the SDK's show, click, dismiss and
        // failure reports come back here.
        templateAd.showAd(container, expressAd);
    }

    static void processContainer(FrameLayout container) {
        container.setVisibility(View.VISIBLE);
    }

    static void handleContainer(FrameLayout container) {
        container.setVisibility(View.GONE);
    }

    static void useContainer(FrameLayout container) {
        removeFromParent(container);
    }

    static void deliverToListener(MiNativeTemplateExpressAd expressAd, NativeAdListener listener) {
        listener.onAdLoaded();
    }

    static void dispatchToListener(MiNativeTemplateExpressAd expressAd, NativeAdListener listener) {
        listener.onAdShow();
    }

    static void forwardToListener(MiNativeTemplateExpressAd expressAd, NativeAdListener listener) {
        listener.onAdClick();
    }

    static void sendToListener(MiNativeTemplateExpressAd expressAd, NativeAdListener listener) {
        listener.onAdClose();
    }

    static void reportToListener(MiNativeTemplateExpressAd expressAd, NativeAdListener listener) {
        // If no error has been stored in mAdError, this throws NullPointerException.
        listener.onAdFailed(expressAd.mAdError.code, expressAd.mAdError.message);
    }
}
