/*
 * The ad loader for the Xiaomi platform. init sets up the Xiaomi ad SDK with the app's ad id and
 * the debug flag. Each AdLoader entry takes its kind's placement id from the platform settings
 * (CAdConfSyncManager, as appAdId) and builds that kind's Xiaomi ad on the activity, which loads
 * the ad and shows it, reporting to the given listener. Only the self-render entry returns its ad,
 * for the caller to destroy.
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
        new MiSplashAdImpl(activity, placementId("splashPlacementId"), isHot).show(null);
    }

    @Override
    public void showInterstitialAd(Activity activity, InterstitialAdListener listener) {
        new MiNativeTemplateIntersAd(activity, placementId("interstitialPlacementId"), listener).load();
    }

    @Override
    public void showRewardVideoAd(Activity activity, RewardVideoAdListener listener) {
        new MiRewardAdImpl(activity, placementId("rewardVideoPlacementId"), listener).load();
    }

    @Override
    public void showBannerAd(Activity activity, BannerAdListener listener) {
        new MiNativeTemplateBannerAd(activity, placementId("bannerPlacementId"), listener).load();
    }

    @Override
    public void showNativeExpressAd(Activity activity, NativeAdListener listener) {
        new MiNativeTemplateExpressAd(activity, placementId("nativeExpressPlacementId"), listener).load();
    }

    @Override
    public void showNativeExpressAdV25(Activity activity, NativeAdListener listener) {
        new MiNativeTemplateExpressAdV25(activity, placementId("nativeExpressV25PlacementId"), listener).load();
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
}
