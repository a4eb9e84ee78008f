/*
 * The loader of a platform the app has no adapter for: it sets up nothing and shows no ad, so no
 * listener hears anything and no self-render ad is answered.
 */
package com.velmeria.ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velmeria.ads.MediaView;
import com.velmeria.ads.SelfRenderAdContainer;
import com.velmeria.ads.SelfRenderBase;
import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.ads.listen.InterstitialAdListener;
import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.MapWrapper;

import java.util.List;

/**
 * Keeps no state, so the one instance that AdLoaderFactory holds can answer every call, and no
 * listener or view passed in is ever held.
 */
public final class EmptyAdLoader implements AdLoader {

    /**
     * The settings in data are ignored, so setting up on a platform without an adapter does
     * nothing.
     */
    @Override
    public void init(Context context, MapWrapper data) {
    }

    @Override
    public void showSplashAd(Activity activity, boolean isHot) {
    }

    /**
     * The idle timer in CAds lands here with a null listener; since no callback ever comes, a
     * caller that waits for onAdClose or onAdFailed will keep waiting.
     */
    @Override
    public void showInterstitialAd(Activity activity, InterstitialAdListener listener) {
    }

    /**
     * No onAdFailed or onReward is sent, so a game that waits for either one to go on hears
     * nothing.
     */
    @Override
    public void showRewardVideoAd(Activity activity, RewardVideoAdListener listener) {
    }

    @Override
    public void showBannerAd(Activity activity, BannerAdListener listener) {
    }

    @Override
    public void showNativeExpressAd(Activity activity, NativeAdListener listener) {
    }

    @Override
    public void showNativeExpressAdV25(Activity activity, NativeAdListener listener) {
    }

    @Override
    public SelfRenderBase showSelfRenderAd(Activity activity, SelfRenderAdContainer container, MediaView iconView,
                                           MediaView imageView, MediaView videoView, View closeView,
                                           List<View> clickViews, SelfRenderListener listener) {
        // A null result here is the same as the "platform has none" case in CAds, so callers must
        // check for null before they call setMediaVideoListener or destroy.
        return null;
    }
}
