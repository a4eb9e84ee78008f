/*
 * What the game asks of an ad platform: set it up once per process with its settings (appAdId,
 * ad_placement_debug_flag), show a splash ad (cold start or hot, on return to the game) and show
 * an interstitial ad.
 */
package com.velmeria.ads.core;

import android.app.Activity;
import android.content.Context;

import com.velmeria.core.tool.MapWrapper;

public interface AdLoader {

    void init(Context context, MapWrapper data);

    void showSplashAd(Activity activity, boolean isHot);

    void showInterstitialAd(Activity activity);
}
