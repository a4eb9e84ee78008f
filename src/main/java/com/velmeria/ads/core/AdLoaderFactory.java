/*
 * Gives the ad loader of the platform the app runs for (AndroidApplication.queryAdPlatform). The
 * loader is made once per platform and kept, so the one that BaseApp sets up is the one that
 * CAds shows ads through. Xiaomi gets the XiaomiAdLoader; a platform without an adapter gets the
 * EmptyAdLoader.
 */
package com.velmeria.ads.core;

import android.content.Context;

import com.velmeria.ad.AdPlatformType;
import com.velmeria.core.AndroidApplication;
import com.velmeria.xiaomiAdapter.XiaomiAdLoader;

public final class AdLoaderFactory {

    private static AdPlatformType sPlatform;

    private static AdLoader sLoader;

    private AdLoaderFactory() {
    }

    public static synchronized AdLoader makeLoader(Context context) {
        AdPlatformType platform = AndroidApplication.queryAdPlatform();
        if (sLoader == null || sPlatform != platform) {
            sPlatform = platform;
            switch (platform) {
                case XIAOMI:
                    sLoader = new XiaomiAdLoader();
                    break;
                default:
                    sLoader = new EmptyAdLoader();
                    break;
            }
        }
        return sLoader;
    }
}
