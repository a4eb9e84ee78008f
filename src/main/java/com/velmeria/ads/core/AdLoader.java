/*
 * What the game asks of an ad platform: set it up once per process with its settings (appAdId,
 * ad_placement_debug_flag), show a splash ad (cold start or hot, on return to the game), and show
 * each other kind of ad for the placement the platform's settings give it, reporting to the
 * game's listener. A self-render ad is drawn in the game's own container and views; the loader
 * answers it so the game can hear its video and destroy it.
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

public interface AdLoader {

    void init(Context context, MapWrapper data);

    void showSplashAd(Activity activity, boolean isHot);

    void showInterstitialAd(Activity activity, InterstitialAdListener listener);

    void showRewardVideoAd(Activity activity, RewardVideoAdListener listener);

    void showBannerAd(Activity activity, BannerAdListener listener);

    void showNativeExpressAd(Activity activity, NativeAdListener listener);

    void showNativeExpressAdV25(Activity activity, NativeAdListener listener);

    SelfRenderBase showSelfRenderAd(Activity activity, SelfRenderAdContainer container, MediaView iconView,
                                    MediaView imageView, MediaView videoView, View closeView, List<View> clickViews,
                                    SelfRenderListener listener);
}
