/*
 * Stand-in for the Xiaomi mediation ad SDK's load configuration: the placement id a load asks
 * for and, for a splash ad (loaded and shown in one go), the container it is shown in.
 */
package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

public class MMAdConfig {

    public final String placementId;
    private ViewGroup mSplashContainer;

    public MMAdConfig(String placementId) {
        this.placementId = placementId;
    }

    public void setSplashContainer(ViewGroup container) {
        mSplashContainer = container;
    }

    public ViewGroup getSplashContainer() {
        return mSplashContainer;
    }
}
