/*
 * The ad loader for the Xiaomi platform. init sets up the Xiaomi ad SDK with the app's ad id and
 * the debug flag; each show entry loads one kind of ad for a placement on an activity and shows
 * it, reporting to the given listener, and returns the ad so the caller can destroy it.
 */
package com.velmeria.xiaomiAdapter;

import android.app.Activity;
import android.content.Context;

import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.ads.listen.InterstitialAdListener;
import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.MapWrapper;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateBannerAd;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateExpressAd;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateExpressAdV25;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateIntersAd;
import com.velmeria.xiaomiAdapter.ad.reward.MiRewardAdImpl;
import com.velmeria.xiaomiAdapter.ad.splash.MiSplashAdImpl;
import com.xiaomi.ad.mediation.MMAdSdk;

public class XiaomiAdLoader {

    public void init(Context context, MapWrapper data) {
        MMAdSdk.init(context, (String) data.get("appAdId"), Boolean.TRUE.equals(data.get("ad_placement_debug_flag")));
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
