/*
 * The loader of a platform the app has no adapter for: it sets up nothing and shows no ad.
 */
package com.velmeria.ads.core;

import android.app.Activity;
import android.content.Context;

import com.velmeria.core.tool.MapWrapper;

public final class EmptyAdLoader implements AdLoader {

    @Override
    public void init(Context context, MapWrapper data) {
    }

    @Override
    public void showSplashAd(Activity activity, boolean isHot) {
    }

    @Override
    public void showInterstitialAd(Activity activity) {
    }
}
