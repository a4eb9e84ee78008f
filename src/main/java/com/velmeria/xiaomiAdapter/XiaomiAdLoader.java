/*
 * The ad loader for the Xiaomi platform. init sets up the Xiaomi ad SDK with the app's ad id and
 * the debug flag. Each AdLoader entry takes its kind's placement id from the platform settings
 * (CAdConfSyncManager, as appAdId) and goes to the show entry of that kind, which loads the ad for
 * a placement on an activity and shows it, reporting to the given listener, and returns the ad so
 * the caller can destroy it.
 */
package com.velmeria.xiaomiAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velmeria.ads.MediaView;
import com.velmeria.ads.SelfRenderAdContainer;
import com.velmeria.ads.SelfRenderBase;
import com.velmeria.ads.core.AdLoader;
import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.ads.listen.InterstitialAdListener;
import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.ads.manager.CAdConfSyncManager;
import com.velmeria.core.tool.MapWrapper;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateBannerAd;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateExpressAd;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateExpressAdV25;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateIntersAd;
import com.velmeria.xiaomiAdapter.ad.reward.MiRewardAdImpl;
import com.velmeria.xiaomiAdapter.ad.selfRender.MiSelfRenderAd;
import com.velmeria.xiaomiAdapter.ad.splash.MiSplashAdImpl;
import com.xiaomi.ad.mediation.MMAdSdk;

import java.util.List;

public class XiaomiAdLoader implements AdLoader {

    /** The placement id under key in the platform settings, empty when missing. */
    private static String placementId(String key) {
        return CAdConfSyncManager.Companion.getS_INSTANCE().readPlatformConfWithKey(key, "");
    }

    @Override
    public void init(Context context, MapWrapper data) {
        MMAdSdk.init(context, (String) data.get("appAdId"), Boolean.TRUE.equals(data.get("ad_placement_debug_flag")));
    }

    @Override
    public void showSplashAd(Activity activity, boolean isHot) {
        showSplashAd(activity, placementId("splashPlacementId"), isHot, null);
    }

    @Override
    public void showInterstitialAd(Activity activity, InterstitialAdListener listener) {
        showInterstitialAd(activity, placementId("interstitialPlacementId"), listener);
    }

    @Override
    public void showRewardVideoAd(Activity activity, RewardVideoAdListener listener) {
        showRewardVideoAd(activity, placementId("rewardVideoPlacementId"), listener);
    }

    @Override
    public void showBannerAd(Activity activity, BannerAdListener listener) {
        showBannerAd(activity, placementId("bannerPlacementId"), listener);
    }

    @Override
    public void showNativeExpressAd(Activity activity, NativeAdListener listener) {
        showNativeExpressAd(activity, placementId("nativeExpressPlacementId"), listener);
    }

    @Override
    public void showNativeExpressAdV25(Activity activity, NativeAdListener listener) {
        showNativeExpressAdV25(activity, placementId("nativeExpressV25PlacementId"), listener);
    }

    @Override
    public SelfRenderBase showSelfRenderAd(Activity activity, SelfRenderAdContainer container, MediaView iconView,
                                           MediaView imageView, MediaView videoView, View closeView,
                                           List<View> clickViews, SelfRenderListener listener) {
        MiSelfRenderAd ad = new MiSelfRenderAd(activity, placementId("selfRenderPlacementId"), container, iconView,
                imageView, videoView, closeView, clickViews, listener);
        ad.load();
        return ad;
    }

    public MiSplashAdImpl showSplashAd(Activity activity, String placementId, boolean isHot, SplashAdListener listener) {
        MiSplashAdImpl ad = new MiSplashAdImpl(activity, placementId, isHot);
        ad.show(listener);
        return ad;
    }

    public MiNativeTemplateIntersAd showInterstitialAd(Activity activity, String placementId, InterstitialAdListener listener) {
        MiNativeTemplateIntersAd ad = new MiNativeTemplateIntersAd(activity, placementId, listener);
        ad.load();
        return ad;
    }

    public MiRewardAdImpl showRewardVideoAd(Activity activity, String placementId, RewardVideoAdListener listener) {
        MiRewardAdImpl ad = new MiRewardAdImpl(activity, placementId, listener);
        ad.load();
        return ad;
    }

    public MiNativeTemplateBannerAd showBannerAd(Activity activity, String placementId, BannerAdListener listener) {
        MiNativeTemplateBannerAd ad = new MiNativeTemplateBannerAd(activity, placementId, listener);
        ad.load();
        return ad;
    }

    public MiNativeTemplateExpressAd showNativeExpressAd(Activity activity, String placementId, NativeAdListener listener) {
        MiNativeTemplateExpressAd ad = new MiNativeTemplateExpressAd(activity, placementId, listener);
        ad.load();
        return ad;
    }

    public MiNativeTemplateExpressAdV25 showNativeExpressAdV25(Activity activity, String placementId, NativeAdListener listener) {
        MiNativeTemplateExpressAdV25 ad = new MiNativeTemplateExpressAdV25(activity, placementId, listener);
        ad.load();
        return ad;
    }
}
