/*
 * Gives the ad loader of the platform the app runs for (AndroidApplication.queryAdPlatform). The
 * loader is made once per platform and kept, so the one that BaseApp sets up is the one that
 * CAds shows ads through. No platform has an adapter here yet: each gets the EmptyAdLoader.
 */
package com.velmeria.ads.core;

import android.content.Context;

import com.velmeria.ad.AdPlatformType;
import com.velmeria.core.AndroidApplication;

public final class AdLoaderFactory {

    private static AdPlatformType sPlatform;

    private static AdLoader sLoader;

    private AdLoaderFactory() {
    }

    public static synchronized AdLoader makeLoader(Context context) {
        AdPlatformType platform = AndroidApplication.queryAdPlatform();
        if (sLoader == null || sPlatform != platform) {
            sPlatform = platform;
            sLoader = new EmptyAdLoader();
        }
        return sLoader;
    }
}
